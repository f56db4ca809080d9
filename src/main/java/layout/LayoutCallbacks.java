/*
 * Delegatable node callbacks that receive a packed measured size and layout coordinates.
 */
package layout;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNode;

public interface LayoutCallbacks extends DelegatableNode {
    void setMeasuredSize(long size);

    void setLayoutBlock(LayoutCoordinates coordinates);
}
