package tvguide;

/**
 * Content type of a guide cell, so the lazy layout reuses a cell only for one of the same kind:
 * the top-left corner, a timeline hour, or a channel in the channel column.
 */
public enum ItemType {
    TopCorner,
    Timeline,
    Channel
}
