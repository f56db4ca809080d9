package ui.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import com.google.android.gms.internal.measurement.e0_2;

import java.util.Iterator;

public final class TrackDragEnd implements Function2 {

    public final TrackLabels labels;

    public TrackDragEnd(TrackLabels trackLabels) {
        this.labels = trackLabels;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        E0.x_2 change = (E0.x_2) obj;
        r0.c_2 dragAmount = (r0.c_2) obj2;
        change.a();
        long delta = dragAmount.a;
        TrackLabels trackLabels = this.labels;
        Z.e1_2 offsetState = trackLabels.dragOffset;
        long current = ((r0.c_2) offsetState.getValue()).a;
        // Adds this event's delta to the offset accumulated over the whole drag.
        offsetState.setValue(new r0.c_2(r0.c_2.j(current, delta)));
        I.n_2 draggedItem = trackLabels.draggedItem();
        if (draggedItem != null) {
            long itemOffset = draggedItem.l();
            // Item offsets pack x into the high 32 bits and y into the low 32 bits.
            long start = r0.c_2.j(e0_2.c((int) (itemOffset >> 32), (int) (itemOffset & 4294967295L)), trackLabels.dragDelta());
            long size = Bc.e_2.o(draggedItem.a());
            long end = e0_2.c(r0.c_2.e(start) + r0.f_2.e(size), r0.c_2.f(start) + r0.f_2.c(size));
            // Midpoint of the dragged bounds. Start (100,200) with size (50,80) gives end
            // (150,280) and center (125,240).
            long center = r0.c_2.j(start, r0.c_2.b(r0.c_2.i(end, start), 2.0f));
            I.P_2 gridState = trackLabels.gridState;
            Iterator it = ((Iterable) gridState.i().i()).iterator();
            Object next;
            // Find another visible item whose bounds contain the center of the dragged item.
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                I.n_2 candidate = (I.n_2) next;
                long candidateOffset = candidate.l();
                int right = (int) (TrackLabels.itemEnd(candidate) >> 32);
                int centerX = (int) r0.c_2.e(center);
                // Bounds are inclusive on both edges, and the dragged item is excluded by index.
                if (((int) (candidateOffset >> 32)) <= centerX && centerX <= right) {
                    int top = (int) (candidate.l() & 4294967295L);
                    int bottom = (int) (TrackLabels.itemEnd(candidate) & 4294967295L);
                    int centerY = (int) r0.c_2.f(center);
                    if (top <= centerY && centerY <= bottom && draggedItem.getIndex() != candidate.getIndex()) {
                        break;
                    }
                }
            }
            I.n_2 target = (I.n_2) next;
            if (target != null) {
                Integer num = null;
                // When either index equals gridState.g(), the move runs as a FirstItemMoveTask in
                // trackLabels.scope; otherwise onMove gets (from, to) at once.
                if (target.getIndex() == gridState.g()) {
                    num = Integer.valueOf(draggedItem.getIndex());
                } else if (draggedItem.getIndex() == gridState.g()) {
                    num = Integer.valueOf(target.getIndex());
                }
                if (num != null) {
                    BuildersKt.launch$default(trackLabels.scope, null, null, new FirstItemMoveTask(trackLabels, num, draggedItem, target, null), 3);
                } else {
                    trackLabels.onMove.k(Integer.valueOf(draggedItem.getIndex()), Integer.valueOf(target.getIndex()));
                }
                // Follows the item to its new index, so the next event treats it as the dragged
                // one.
                trackLabels.draggingIndex.setValue(Integer.valueOf(target.getIndex()));
            } else {
                // No item under the dragged one: scroll when it leaves the viewport.
                float f = 0.0f;
                // The sign of the accumulated vertical offset picks the edge: the bottom edge for
                // a positive offset, the top edge for a negative one. A zero result sends nothing.
                if (r0.c_2.f(((r0.c_2) offsetState.getValue()).a) > 0.0f) {
                    f = rc.l_2.q(r0.c_2.f(end) - gridState.i().e(), 0.0f);
                } else if (r0.c_2.f(((r0.c_2) offsetState.getValue()).a) < 0.0f) {
                    f = rc.l_2.s(r0.c_2.f(start) - gridState.i().h(), 0.0f);
                }
                if (f != 0.0f) {
                    trackLabels.scrollChannel.j(Float.valueOf(f));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
