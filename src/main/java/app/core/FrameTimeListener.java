/*
 * Advances a seekable animation on each frame callback. The frame timestamp becomes an elapsed
 * time scaled by durationScale. Every pending initial animation is stepped, and those marked
 * complete are dropped. The current seek animation is then stepped and its value pushed into the
 * animation's fraction. lastFrameTimeNanos is shared state, so frames must arrive in increasing
 * order for the deltas to be positive.
 */
package app.core;

import app.ui.sheet.SheetUtils;
import collection.ObjectList;
import functions.Function1;
import jvminternal.LambdaBase;
import kotlinbase.Unit;
import mathutil.MathUtils;
import ranges.IntSpan;
import ranges.RangeUtils;

public final class FrameTimeListener extends LambdaBase implements Function1 {
    public final SeekableState<Object> animation;

    public FrameTimeListener(SeekableState<Object> animation) {
        super(1);
        this.animation = animation;
    }

    @Override // functions.Function1
    public final Object onFrame(Object obj) {
        long longValue = ((Number) obj).longValue();
        SeekableState<Object> animation = this.animation;
        long delta = longValue - animation.lastFrameTimeNanos;
        animation.lastFrameTimeNanos = longValue;
        // Example: 16,000,000 ns between frames with durationScale 2.0 gives 8,000,000 ns of
        // animation time.
        long deltaNanos = MathUtils.roundToLong((double) delta / animation.durationScale);
        ObjectList activeAnimationClocks = animation.initialAnimations;
        int size = activeAnimationClocks.size;
        if (size != 0) {
            Object[] content = activeAnimationClocks.content;
            for (int index = 0; index < size; index++) {
                SeekableState.SeekAnimation entry = (SeekableState.SeekAnimation) content[index];
                SeekableState.recalculateValue(animation, entry, deltaNanos);
                // Each entry is marked complete right after it is stepped, so the compaction below
                // removes it.
                entry.isComplete = true;
            }
            Transition<Object> transition = animation.transition;
            if (transition != null) {
                // Runs after all entries were stepped, so the transition reads their updated
                // values.
                transition.updateInitialValues();
            }
            int count = activeAnimationClocks.size;
            Object[] items = activeAnimationClocks.content;
            IntSpan range = RangeUtils.until(0, count);
            int index = range.first;
            int last = range.last;
            int removed = 0;
            if (index <= last) {
                while (true) {
                    // In-place compaction: each entry moves down by the number of completed ones
                    // before it. Example: flags true, false, true move the second entry to index
                    // 0, then slots 1 and 2 are cleared and size drops from 3 to 1.
                    items[index - removed] = items[index];
                    if (((SeekableState.SeekAnimation) items[index]).isComplete) {
                        removed++;
                    }
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            }
            SheetUtils.fillRange(items, null, count - removed, count);
            activeAnimationClocks.size -= removed;
        }
        SeekableState.SeekAnimation current = animation.currentAnimation;
        if (current != null) {
            current.durationNanos = animation.totalDurationNanos;
            SeekableState.recalculateValue(animation, current, deltaNanos);
            animation.setFraction(current.value);
            // Exact equality: the seek is dropped only once the value reaches 1.0, and
            // seekToFraction still runs on that frame.
            if (current.value == 1.0f) {
                animation.currentAnimation = null;
            }
            animation.seekToFraction();
        }
        return Unit.INSTANCE;
    }
}
