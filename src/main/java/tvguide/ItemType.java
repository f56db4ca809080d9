/*
 * Four values, one for each part of the guide grid.
 */
package tvguide;

/**
 * Content type of a guide cell, so the lazy layout reuses a cell only for one of the same kind:
 * the top-left corner, a timeline hour, a channel in the channel column, or a programme.
 */
public enum ItemType {
    TopCorner,
    Timeline,
    Channel,
    Program
}
