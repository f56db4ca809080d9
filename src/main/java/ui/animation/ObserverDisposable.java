package ui.animation;

import Z.m0_2;

public final class ObserverDisposable implements Z.L_2 {
    public final androidx.lifecycle.s_2 owner;
    public final LifecycleObserverAdapter observer;
    public final m0_2 disposeState;

    public ObserverDisposable(androidx.lifecycle.s_2 owner, LifecycleObserverAdapter observer, m0_2 disposeState) {
        this.owner = owner;
        this.observer = observer;
        this.disposeState = disposeState;
    }

    /**
     * The order is fixed: the observer goes to owner.a().c first, and only then does the latest
     * dispose action run.
     */
    @Override
    public final void a() {
        this.owner.a().c(this.observer);
        ((kc.a_2) this.disposeState.getValue()).c();
    }
}
