package ui.animation;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;

public final class ObserverDisposable implements DisposableEffectResult {
    public final LifecycleOwner owner;
    public final LifecycleObserverAdapter observer;
    public final State disposeState;

    public ObserverDisposable(LifecycleOwner owner, LifecycleObserverAdapter observer, State disposeState) {
        this.owner = owner;
        this.observer = observer;
        this.disposeState = disposeState;
    }

    /**
     * The order is fixed: the observer is removed from the lifecycle first, and only then does the latest
     * dispose action run.
     */
    @Override
    public final void dispose() {
        this.owner.getLifecycle().removeObserver(this.observer);
        ((Function0) this.disposeState.getValue()).invoke();
    }
}
