/*
 * Body of a Compose DisposableEffect. Each time the effect runs, it builds a
 * LifecycleObserverAdapter from the stop, create, pause and resume states and adds it to the
 * owner's lifecycle. It returns an ObserverDisposable holding the owner, that adapter and the
 * dispose state, and Compose calls its dispose when the effect leaves the composition or restarts.
 */
package ui.animation;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleObserverEffectFactory implements Function1 {

    public final LifecycleOwner lifecycleOwner;

    public final State onStopState;

    public final State onCreateState;
    public final State onPauseState;
    public final State onResumeState;
    public final State onDisposeState;

    public LifecycleObserverEffectFactory(LifecycleOwner owner, State onStop, State onCreate, State onPause, State onResume, State onDispose) {
        this.lifecycleOwner = owner;
        this.onStopState = onStop;
        this.onCreateState = onCreate;
        this.onPauseState = onPause;
        this.onResumeState = onResume;
        this.onDisposeState = onDispose;
    }

    @Override
    public final Object invoke(Object obj) {
        DisposableEffectScope effectScope = (DisposableEffectScope) obj;
        Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
        // A new adapter is created on every run, so each run registers its own observer instance.
        LifecycleObserverAdapter lifecycleObserverAdapter = new LifecycleObserverAdapter(this.onStopState, this.onCreateState, this.onPauseState, this.onResumeState);
        this.lifecycleOwner.getLifecycle().addObserver(lifecycleObserverAdapter);
        // The same adapter instance goes to the disposable that was registered above.
        return new ObserverDisposable(this.lifecycleOwner, lifecycleObserverAdapter, this.onDisposeState);
    }
}
