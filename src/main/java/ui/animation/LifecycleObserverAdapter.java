package ui.animation;

import Z.m0_2;

/**
 * Each callback reads its holder at event time, so it runs the action current at that moment. y
 * does nothing, and h only passes owner to E2.D_2.b.
 */
public final class LifecycleObserverAdapter implements androidx.lifecycle.e_2 {
    public final m0_2 createAction;
    public final m0_2 startAction;
    public final m0_2 pauseAction;
    public final m0_2 stopAction;

    public LifecycleObserverAdapter(m0_2 createAction, m0_2 startAction, m0_2 pauseAction, m0_2 stopAction) {
        this.createAction = createAction;
        this.startAction = startAction;
        this.pauseAction = pauseAction;
        this.stopAction = stopAction;
    }

    @Override
    public final void E(androidx.lifecycle.s_2 owner) {
        lc.l_2.g(owner, "owner");
        ((kc.a_2) this.createAction.getValue()).c();
    }

    @Override
    public final void e(androidx.lifecycle.s_2 owner) {
        lc.l_2.g(owner, "owner");
        ((kc.a_2) this.startAction.getValue()).c();
    }

    @Override
    public final void h(androidx.lifecycle.s_2 owner) {
        E2.D_2.b(owner);
    }

    /**
     * p and x skip the owner check that E and e perform.
     */
    @Override
    public final void p(androidx.lifecycle.s_2 owner) {
        ((kc.a_2) this.pauseAction.getValue()).c();
    }

    @Override
    public final void x(androidx.lifecycle.s_2 owner) {
        ((kc.a_2) this.stopAction.getValue()).c();
    }

    @Override
    public final void y(androidx.lifecycle.s_2 owner) {
    }
}
