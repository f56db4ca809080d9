package app.model;

/** What tapping an image card does: enlarge the image or open its URL. */
public enum ImageAction {
    Enlarge, Url
}
