package app.parse;

/** A parsed source (ToggleInitializer's frames are made from one); its callers read nothing of it. */
public class Parsed {
}
