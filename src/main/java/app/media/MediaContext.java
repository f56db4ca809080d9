package app.media;

/** The media context that ToggleInitializer's listener event is built with; its callers read nothing of it. */
public class MediaContext {
}
