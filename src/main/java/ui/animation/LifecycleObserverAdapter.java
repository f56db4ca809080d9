package ui.animation;

import androidx.compose.runtime.State;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each callback reads its holder at event time, so it runs the action current at that moment.
 * onStart and onDestroy keep the interface's empty defaults.
 */
public final class LifecycleObserverAdapter implements DefaultLifecycleObserver {
    public final State stopAction;
    public final State createAction;
    public final State pauseAction;
    public final State resumeAction;

    public LifecycleObserverAdapter(State stopAction, State createAction, State pauseAction, State resumeAction) {
        this.stopAction = stopAction;
        this.createAction = createAction;
        this.pauseAction = pauseAction;
        this.resumeAction = resumeAction;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        ((Function0) this.stopAction.getValue()).invoke();
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        ((Function0) this.createAction.getValue()).invoke();
    }

    /**
     * onPause and onResume skip the owner check that onStop and onCreate perform.
     */
    @Override
    public final void onPause(LifecycleOwner owner) {
        ((Function0) this.pauseAction.getValue()).invoke();
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        ((Function0) this.resumeAction.getValue()).invoke();
    }
}
