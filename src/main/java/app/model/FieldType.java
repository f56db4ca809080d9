package app.model;

/** The input kind of a form field; Email fields are checked for an address. */
public enum FieldType {
    Email
}
