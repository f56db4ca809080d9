package app.tracks;

/** A track list's entry, the type AnalyticsToggle's mapping narrows to; its callers read nothing of it. */
public class TrackEntry {
}
