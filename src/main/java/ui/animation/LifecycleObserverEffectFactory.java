package ui.animation;

import Z.m0_2;

public final class LifecycleObserverEffectFactory implements kc.l_2 {

    public final androidx.lifecycle.s_2 lifecycleOwner;

    public final m0_2 onStartState;

    public final m0_2 onResumeState;
    public final m0_2 onPauseState;
    public final m0_2 onStopState;
    public final m0_2 onDisposeState;

    public LifecycleObserverEffectFactory(androidx.lifecycle.s_2 owner, m0_2 onStart, m0_2 onResume, m0_2 onPause, m0_2 onStop, m0_2 onDispose) {
        this.lifecycleOwner = owner;
        this.onStartState = onStart;
        this.onResumeState = onResume;
        this.onPauseState = onPause;
        this.onStopState = onStop;
        this.onDisposeState = onDispose;
    }

    @Override // kc.l_2
    public final Object a(Object obj) {
        Z.M_2 effectScope = (Z.M_2) obj;
        lc.l_2.g(effectScope, "$this$DisposableEffect");
        // The adapter receives the state holders themselves, not their current values.
        LifecycleObserverAdapter lifecycleObserverAdapter = new LifecycleObserverAdapter(this.onStartState, this.onResumeState, this.onPauseState, this.onStopState);
        this.lifecycleOwner.a().a(lifecycleObserverAdapter);
        return new ObserverDisposable(this.lifecycleOwner, lifecycleObserverAdapter, this.onDisposeState);
    }
}
