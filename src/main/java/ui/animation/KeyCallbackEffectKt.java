/*
 * Runs a callback from a coroutine each time the key takes a new value, and always calls the
 * callback passed most recently. The restart group checks both arguments for change,
 * rememberUpdatedState keeps the newest callback in a State, and LaunchedEffect keyed on the key
 * starts a KeyJob that reads that State when it runs.
 */
package ui.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The app's composable that its restart lambda RecomposeFunction2 calls again. Its callers give
 * only a key and a plain callback, so it is written as the least they say: the latest callback
 * runs once for each key the composition sees.
 */
public final class KeyCallbackEffectKt {
    private KeyCallbackEffectKt() {
    }

    public static final void KeyCallbackEffect(long key, Function0 content, Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(-1305842263);
        int dirty = changed;
        // Bits 1-2 hold the key's flags: when the caller gave none, the key is compared here,
        // giving 4 for changed and 2 for same.
        if ((changed & 6) == 0) {
            dirty |= impl.changed(key) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= impl.changedInstance(content) ? 32 : 16;
        }
        // Mask 19 takes bit 0 and the "same" bits of both arguments (2 and 16): a result of 18
        // means key and callback are both unchanged and no call is forced, so the body is skipped.
        if ((dirty & 19) == 18 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // Shifting by 3 moves the callback's bits 4-5 down to 1-2, where rememberUpdatedState
            // expects its argument's flags: 32 becomes 4 and 16 becomes 2.
            State latest = SnapshotStateKt.rememberUpdatedState(content, impl, (dirty >> 3) & 14);
            EffectsKt.LaunchedEffect(Long.valueOf(key), new KeyJob(latest), impl, 0);
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeFunction2(key, content, changed));
        }
    }

    /** The effect's body: runs the latest callback. */
    private static final class KeyJob implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
        private final State latest;

        KeyJob(State latest) {
            this.latest = latest;
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
            ((Function0) latest.getValue()).invoke();
            return kotlin.Unit.INSTANCE;
        }
    }
}
