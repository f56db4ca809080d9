/*
 * Handles each drag step in a reorderable lazy grid. It consumes the pointer change, adds the drag
 * amount to the holder's dragOffset, and finds where the dragged item now lies. If another visible
 * item sits under the dragged item's centre, the two indices are reported as a move and
 * draggedIndex becomes the target's index. Otherwise the grid scrolls when the item passes the
 * viewport edge. The holder supplies the shared state: dragOffset, draggedIndex, listState, scope
 * and onMove.
 */
package ui.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputChange;

import app.ui.animation.AnimationHolder;
import compose.bridge.ComposeBridge;

import java.util.Iterator;

public final class TrackDragEnd implements Function2 {

    public final AnimationHolder labels;

    public TrackDragEnd(AnimationHolder trackLabels) {
        this.labels = trackLabels;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        PointerInputChange change = (PointerInputChange) obj;
        // Marks the change consumed, so handlers that check consumption ignore this step.
        change.consume();
        long delta = ComposeBridge.packedOffset(obj2);
        AnimationHolder trackLabels = this.labels;
        MutableState offsetState = trackLabels.dragOffset;
        long current = ComposeBridge.packedOffset(offsetState.getValue());
        // dragOffset keeps the total movement since the drag began, not just this step.
        offsetState.setValue(ComposeBridge.boxOffset(ComposeBridge.offsetPlus(current, delta)));
        LazyGridItemInfo draggedItem = trackLabels.draggedItem();
        if (draggedItem != null) {
            long itemOffset = ComposeBridge.gridItemOffset(draggedItem);
            // The item offset carries x in its high 32 bits and y in its low 32. The holder's
            // getOffset() is added to give the item's shifted top-left corner.
            long start = ComposeBridge.offsetPlus(ComposeBridge.offset((int) (itemOffset >> 32), (int) (itemOffset & 4294967295L)), trackLabels.getOffset());
            long size = ComposeBridge.gridItemSize(draggedItem);
            long end = ComposeBridge.offset(ComposeBridge.offsetX(start) + ComposeBridge.sizeWidth(size), ComposeBridge.offsetY(start) + ComposeBridge.sizeHeight(size));
            // The centre is start plus half the size. For example, start (100, 200) with size
            // 80×40 gives end (180, 240) and centre (140, 220).
            long center = ComposeBridge.offsetPlus(start, ComposeBridge.offsetDiv(ComposeBridge.offsetMinus(end, start), 2.0f));
            LazyGridState gridState = trackLabels.listState;
            // Only visible items are candidates, so a target is never off screen.
            Iterator it = ((Iterable) gridState.getLayoutInfo().getVisibleItemsInfo()).iterator();
            Object next;
            // Find another visible item whose bounds contain the center of the dragged item.
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                LazyGridItemInfo candidate = (LazyGridItemInfo) next;
                long candidateOffset = ComposeBridge.gridItemOffset(candidate);
                int right = (int) (AnimationHolder.itemEnd(candidate) >> 32);
                int centerX = (int) ComposeBridge.offsetX(center);
                // Edges count as inside; the right and bottom come from itemEnd's high and low
                // halves.
                if (((int) (candidateOffset >> 32)) <= centerX && centerX <= right) {
                    int top = (int) (ComposeBridge.gridItemOffset(candidate) & 4294967295L);
                    int bottom = (int) (AnimationHolder.itemEnd(candidate) & 4294967295L);
                    int centerY = (int) ComposeBridge.offsetY(center);
                    // The dragged item's own index is skipped, because its bounds always contain
                    // its own centre.
                    if (top <= centerY && centerY <= bottom && draggedItem.getIndex() != candidate.getIndex()) {
                        break;
                    }
                }
            }
            LazyGridItemInfo target = (LazyGridItemInfo) next;
            if (target != null) {
                Integer num = null;
                // When either index equals gridState.getFirstVisibleItemIndex(), the move runs as a FirstItemMoveTask in
                // trackLabels.scope; otherwise onMove gets (from, to) at once.
                if (target.getIndex() == gridState.getFirstVisibleItemIndex()) {
                    num = Integer.valueOf(draggedItem.getIndex());
                } else if (draggedItem.getIndex() == gridState.getFirstVisibleItemIndex()) {
                    num = Integer.valueOf(target.getIndex());
                }
                if (num != null) {
                    BuildersKt.launch(trackLabels.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FirstItemMoveTask(trackLabels, num, draggedItem, target, null));
                } else {
                    trackLabels.onMove.invoke(Integer.valueOf(draggedItem.getIndex()), Integer.valueOf(target.getIndex()));
                }
                // Set right after the move is started, even when a launched FirstItemMoveTask has
                // not run yet.
                trackLabels.draggedIndex.setValue(Integer.valueOf(target.getIndex()));
            } else {
                // No item under the dragged one: scroll when it leaves the viewport.
                float f = 0.0f;
                // The sign of the total vertical drag picks the direction. Dragging down scrolls
                // by how far the item's bottom passes the viewport end; for example, end y 1050
                // with a viewport end of 1000 scrolls 50.
                if (ComposeBridge.offsetY(ComposeBridge.packedOffset(offsetState.getValue())) > 0.0f) {
                    f = Math.max(ComposeBridge.offsetY(end) - gridState.getLayoutInfo().getViewportEndOffset(), 0.0f);
                } else if (ComposeBridge.offsetY(ComposeBridge.packedOffset(offsetState.getValue())) < 0.0f) {
                    // Dragging up gives a negative or zero amount. For example, start y −30 with a
                    // viewport start of 0 scrolls −30.
                    f = Math.min(ComposeBridge.offsetY(start) - gridState.getLayoutInfo().getViewportStartOffset(), 0.0f);
                }
                // No scroll happens when the item is still inside the viewport or the vertical
                // drag is exactly 0.
                if (f != 0.0f) {
                    trackLabels.scrollBy(f);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
