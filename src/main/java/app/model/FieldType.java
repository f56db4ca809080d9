package app.model;

/** The input kind of a form field; Email fields are checked for an address, Password ones hidden. */
public enum FieldType {
    Email,
    Text,
    Password
}
