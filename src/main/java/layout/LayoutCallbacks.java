package layout;

import measure.LayoutCoordinates;

/**
 * Receives a node's measured size and its layout coordinates.
 */
public interface LayoutCallbacks extends NodeElement {
    void setMeasuredSize(long size);

    void setLayoutBlock(LayoutCoordinates coordinates);
}
