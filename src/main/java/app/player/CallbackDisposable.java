/*
 * Wraps a one-argument function as a DisposableEffectResult, so dispose calls onDispose with a
 * null argument.
 */
package app.player;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function1;

public final class CallbackDisposable implements DisposableEffectResult {
    public final Function1 onDispose;

    @Override
    public final void dispose() {
        this.onDispose.invoke(null);
    }

    public CallbackDisposable(final Function1 onDispose) {
        this.onDispose = onDispose;
    }
}
