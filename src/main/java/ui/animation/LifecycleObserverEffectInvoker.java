package ui.animation;

import Z.E0_2;

public final class LifecycleObserverEffectInvoker implements kc.p_2 {

    public final Object key;

    public final androidx.lifecycle.s_2 lifecycleOwner;

    public final kc.a_2 onStart;
    public final kc.a_2 onResume;
    public final kc.a_2 onPause;
    public final kc.a_2 onStop;
    public final kc.a_2 onDispose;
    public final int changed;
    public final int defaults;

    public LifecycleObserverEffectInvoker(Object obj, androidx.lifecycle.s_2 owner, kc.a_2 onStart, kc.a_2 onResume, kc.a_2 onPause, kc.a_2 onStop, kc.a_2 onDispose, int i, int i2) {
        this.key = obj;
        this.lifecycleOwner = owner;
        this.onStart = onStart;
        this.onResume = onResume;
        this.onPause = onPause;
        this.onStop = onStop;
        this.onDispose = onDispose;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kc.p_2
    public final Object k(Object obj, Object obj2) {
        Z.i_2 composer = (Z.i_2) obj;
        ((Integer) obj2).getClass();
        int updatedChanged = E0_2.c(this.changed | 1);
        kc.a_2 disposeAction = this.onDispose;
        int i = this.defaults;
        LifecycleObserverKt.lifecycleEffect(this.key, this.lifecycleOwner, this.onStart, this.onResume, this.onPause, this.onStop, disposeAction, composer, updatedChanged, i);
        return Xb.y_2.a;
    }
}
