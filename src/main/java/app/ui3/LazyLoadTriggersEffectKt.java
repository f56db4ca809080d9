/*
 * Runs a coroutine that asks for more list rows near the end and ties its life to the list state
 * and the item count. The composable tracks which arguments changed and skips when none did.
 * Otherwise it keeps the newest onLoadMore in a State and launches TriggerJob keyed on the list
 * and the count; TriggerJob only hands both to LazyLoadTriggersEffectJob.
 */
package app.ui3;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

/** The app's composable that its restart lambda SliderContent calls again. */
public final class LazyLoadTriggersEffectKt {
    /**
     * Calls the latest onLoadMore each time the list's last visible row comes within five of its
     * end (LazyLoadTriggersEffectJob); the watch starts again for a new list
     * state or a new item count, so rows that arrive while the end stays in view ask for more.
     */
    public static final void LazyLoadTriggersEffect(LazyListState listState, Function0 onLoadMore, int itemCount, Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(-1446510112);
        int dirty = changed;
        // Each argument owns a pair of bits in changed: 6 for listState, 48 for onLoadMore and 384
        // for itemCount. Where the caller left a pair clear, it is set here from a comparison: the
        // upper bit means different, the lower bit means the same.
        if ((changed & 6) == 0) {
            dirty |= impl.changed(listState) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= impl.changedInstance(onLoadMore) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= impl.changed(itemCount) ? 256 : 128;
        }
        // 146 holds the three "same" bits (2, 16 and 128). When those are set and the lowest bit
        // is clear, nothing changed and the body is skipped.
        if ((dirty & 147) == 146 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // (dirty >> 3) & 14 moves onLoadMore's bits down into the first argument's place. The
            // job receives the callback through this State, and onLoadMore is not an effect key,
            // so a new callback does not restart the effect.
            State trigger = SnapshotStateKt.rememberUpdatedState(onLoadMore, impl, (dirty >> 3) & 14);
            EffectsKt.LaunchedEffect(listState, Integer.valueOf(itemCount), new TriggerJob(listState, trigger), impl, dirty & 14);
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SliderContent(listState, onLoadMore, itemCount, changed));
        }
    }

    /** The effect's body: the first commit's job over the list state and the trigger. */
    private static final class TriggerJob implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
        private final LazyListState listState;
        private final State trigger;

        TriggerJob(LazyListState listState, State trigger) {
            this.listState = listState;
            this.trigger = trigger;
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
            return LazyLoadTriggersEffectJobKt.LazyLoadTriggersEffectJob(listState, trigger, continuation);
        }
    }
}
