/*
 * Restart lambda for LifecycleObserverEffect. When Compose re-runs the scope, invoke calls the
 * composable again with the key, owner, callbacks and flags captured at the first call, using the
 * composer it receives.
 */
package ui.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LifecycleObserverEffectInvoker implements Function2 {

    public final Object key;

    public final LifecycleOwner lifecycleOwner;

    public final Function0 onDispose;
    public final Function0 onPause;
    public final Function0 onCreate;
    public final Function0 onStop;
    public final Function0 onResume;
    /**
     * Change flags from the original call; they are replayed instead of the flags Compose passes
     * in.
     */
    public final int changed;
    public final int defaults;

    public LifecycleObserverEffectInvoker(Object obj, LifecycleOwner owner, Function0 onDispose, Function0 onPause, Function0 onCreate, Function0 onStop, Function0 onResume, int i, int i2) {
        this.key = obj;
        this.lifecycleOwner = owner;
        this.onDispose = onDispose;
        this.onPause = onPause;
        this.onCreate = onCreate;
        this.onStop = onStop;
        this.onResume = onResume;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set on the saved flags before updateChangedFlags adjusts them.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 resumeAction = this.onResume;
        int i = this.defaults;
        // The callbacks are passed in the same order the constructor received them.
        LifecycleObserverKt.LifecycleObserverEffect(this.key, this.lifecycleOwner, this.onDispose, this.onPause, this.onCreate, this.onStop, resumeAction, composer, updatedChanged, i);
        return Unit.INSTANCE;
    }
}
