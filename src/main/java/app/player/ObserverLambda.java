/*
 * Serves as a one-argument callback chosen by index. Index 0 hides a graphics layer while a seek
 * position is set, and 1 starts a grid drag at the pressed item. Index 2 stores a scaffold event
 * in the view model, and any other index forwards a selected tab to a callback. The drag case
 * hit-tests the pointer against the visible items of the DragDropState's grid; on a hit it records
 * the item index and origin and fires onDragStarted.
 */
package app.player;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.content.ScaffoldEvent;

import app.scaffold.ScaffoldViewModel;

import app.model.MainTab;

import app.ui.DragDropState;

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import compose.bridge.ComposeBridge;

import kotlin.jvm.internal.Intrinsics;

public final class ObserverLambda implements Function1 {
    public final int index;
    public final Object target;

    public ObserverLambda(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                GraphicsLayerScope scope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
                // Alpha is 1 while the position is null and 0 once a position value is present.
                scope.setAlpha((Long) ((SeekPositionState) this.target).position.getValue() == null ? 1.0F : 0.0F);
                return Unit.INSTANCE;
            case 1:
                long offset = ComposeBridge.packedOffset(obj);
                DragDropState state = (DragDropState) this.target;
                LazyGridState lazyList = state.listState;
                // Find the visible item whose bounds contain the pointer position
                Iterator it = ((Iterable) lazyList.getLayoutInfo().getVisibleItemsInfo()).iterator();
                LazyGridItemInfo itemInfo = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    LazyGridItemInfo candidate = (LazyGridItemInfo) it.next();
                    // Offsets are packed longs with x in the high 32 bits and y in the low 32
                    // bits, so x is taken by shifting right 32 and y by masking; for example
                    // 0x00000064000000C8 gives x 100 and y 200.
                    int startX = (int) (ComposeBridge.gridItemOffset(candidate) >> 32);
                    int endX = (int) (DragDropState.itemEnd(candidate) >> 32);
                    int posX = (int) ComposeBridge.offsetX(offset);
                    // Bounds are inclusive at both ends, so a pointer exactly on an edge shared by
                    // two items matches whichever item comes first in the visible list.
                    if (startX <= posX && posX <= endX) {
                        int startY = (int) (ComposeBridge.gridItemOffset(candidate) & 0xffffffffL);
                        int endY = (int) (DragDropState.itemEnd(candidate) & 0xffffffffL);
                        // Only the pointer's y is shifted by the viewport start offset, to bring
                        // it into the same coordinates as the item offsets; x is compared
                        // unadjusted.
                        int posY = ((int) ComposeBridge.offsetY(offset)) - lazyList.getLayoutInfo().getViewportStartOffset();
                        if (startY <= posY && posY <= endY) {
                            itemInfo = candidate;
                            break;
                        }
                    }
                }
                // When no visible item contains the pointer, no drag state is changed and
                // onDragStarted is not called.
                if (itemInfo != null) {
                    int index = itemInfo.getIndex();
                    state.draggedIndex.setValue(Integer.valueOf(index));
                    long l = ComposeBridge.gridItemOffset(itemInfo);
                    // dragOrigin records the hit item's top-left offset, not the pointer position.
                    long pos = ComposeBridge.offset((int) (l >> 32), (int) (l & 0xffffffffL));
                    state.dragOrigin.setValue((androidx.compose.ui.geometry.Offset) ComposeBridge.boxOffset(pos));
                    state.onDragStarted.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                ScaffoldEvent event = (ScaffoldEvent) obj;
                Intrinsics.checkNotNullParameter(event, "it");
                ((ScaffoldViewModel) this.target).currentEvent.setValue(event);
                return Unit.INSTANCE;
            default:
                MainTab tab = (MainTab) obj;
                Intrinsics.checkNotNullParameter(tab, "it");
                ((Function1) this.target).invoke(tab);
                return Unit.INSTANCE;
        }
    }
}
