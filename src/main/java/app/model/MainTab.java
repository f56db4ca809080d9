package app.model;

/** A media tab whose genres and rows are fetched separately. */
public enum MainTab {
    Movies, Series
}
