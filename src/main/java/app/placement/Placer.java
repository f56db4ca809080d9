/*
 * Single-method interface for placing a measured item, whose integer coordinates are left to
 * implementers.
 */
package app.placement;

/** Puts a measured item at an offset (LayoutMeasurer places at 0, 0). */
public interface Placer {
    void place(Measure.Item item, int x, int y);
}
