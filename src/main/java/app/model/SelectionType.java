/*
 * Two constants: Click at ordinal 0 and Search at ordinal 1.
 */
package app.model;

/** How the viewer reached the content of an AppAnalytics record. */
public enum SelectionType {
    Click,
    Search
}
