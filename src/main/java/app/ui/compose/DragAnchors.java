/*
 * Anchor values placed on a float offset axis, with lookups in both directions and the offset
 * bounds.
 */
package app.ui.compose;

public interface DragAnchors<T> {
    int anchorCount();

    float maxOffset();

    T anchorAt(float offset, boolean clamp);

    T closestAnchor(float offset);

    float offsetOf(T anchor);

    boolean hasAnchor(T defaultValue);

    float minOffset();
}
