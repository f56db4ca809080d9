package ui.animation;

import Z.C0_2;
import Z.m0_2;

public final class LifecycleObserverKt {
    /**
     * Runs a keyed effect that wires the five callbacks to owner's lifecycle. A callback left to
     * its default is created once and remembered. Each callback is read through a state holder, so
     * the observer calls whichever callback the holder has at that moment.
     */
    public static final void LifecycleObserverEffect(Object effect, androidx.lifecycle.s_2 owner, kc.a_2<Xb.y_2> onDispose,
            kc.a_2<Xb.y_2> onPause, kc.a_2<Xb.y_2> onStart, kc.a_2<Xb.y_2> onCreate, kc.a_2<Xb.y_2> onStop,
            Z.i_2 composer, int changed, int defaults) {
        Z.k_2 composerImpl = composer.q(-146121038);
        // Each bit of defaults marks one parameter left to its default: 1 effect, 4 onDispose, 8
        // onPause, 0x10 onStart, 0x20 onCreate and 0x40 onStop.
        int effectDefault = defaults & 1;
        int dirty;
        Object currentEffect;
        if (effectDefault != 0) {
            // changed holds two bits per parameter, with slots three bits apart: effect 0x6, owner
            // 0x30, onDispose 0x180, and so on up to onStop 0x180000. A defaulted parameter fills
            // its whole slot, here with 6.
            dirty = changed | 6;
            currentEffect = effect;
        } else if ((changed & 6) == 0) {
            currentEffect = effect;
            // The slot gets 4 when m reports a difference and 2 otherwise.
            dirty = (composerImpl.m(effect) ? 4 : 2) | changed;
        } else {
            currentEffect = effect;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Owner is never compared here. Its slot is set to 0x10, which is the value 2 shifted
            // into the owner slot.
            dirty |= 0x10;
        }
        int onDisposeDefault = defaults & 4;
        kc.a_2 currentOnDispose;
        if (onDisposeDefault != 0) {
            dirty |= 0x180;
            currentOnDispose = onDispose;
        } else if ((changed & 0x180) == 0) {
            currentOnDispose = onDispose;
            dirty |= composerImpl.m(onDispose) ? 256 : 128;
        } else {
            currentOnDispose = onDispose;
        }
        int onPauseDefault = defaults & 8;
        kc.a_2 currentOnPause;
        if (onPauseDefault != 0) {
            dirty |= 0xc00;
            currentOnPause = onPause;
        } else if ((changed & 0xc00) == 0) {
            currentOnPause = onPause;
            dirty |= composerImpl.m(onPause) ? 2048 : 1024;
        } else {
            currentOnPause = onPause;
        }
        int onStartDefault = defaults & 0x10;
        kc.a_2 currentOnStart;
        if (onStartDefault != 0) {
            dirty |= 0x6000;
            currentOnStart = onStart;
        } else if ((changed & 0x6000) == 0) {
            currentOnStart = onStart;
            dirty |= composerImpl.m(onStart) ? 16384 : 8192;
        } else {
            currentOnStart = onStart;
        }
        int onCreateDefault = defaults & 0x20;
        kc.a_2 currentOnCreate;
        if (onCreateDefault != 0) {
            dirty |= 0x30000;
            currentOnCreate = onCreate;
        } else if ((0x30000 & changed) == 0) {
            currentOnCreate = onCreate;
            dirty |= composerImpl.m(onCreate) ? 131072 : 65536;
        } else {
            currentOnCreate = onCreate;
        }
        int onStopDefault = defaults & 0x40;
        kc.a_2 currentOnStop;
        if (onStopDefault != 0) {
            dirty |= 0x180000;
            currentOnStop = onStop;
        } else if ((0x180000 & changed) == 0) {
            currentOnStop = onStop;
            dirty |= composerImpl.m(onStop) ? 1048576 : 524288;
        } else {
            currentOnStop = onStop;
        }
        androidx.lifecycle.s_2 currentOwner;
        // Skip when no argument changed and the composer allows skipping
        if ((dirty & 0x92493) == 599186 && composerImpl.t()) {
            composerImpl.y();
            currentOwner = owner;
        } else {
            composerImpl.q0();
            Object empty = Z.i_2.a_2.a;
            // On this branch the passed arguments are kept as they are and no defaults are
            // rebuilt.
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.y();
                currentEffect = effect;
                currentOwner = owner;
            } else {
                if (effectDefault != 0) {
                    currentEffect = Xb.y_2.a;
                } else {
                    currentEffect = effect;
                }
                // On this path owner is always read from the composer, not taken from the
                // argument.
                currentOwner = composerImpl.e(i2.c_2.a_5);
                if (onDisposeDefault != 0) {
                    // Each default gets its own keyed group, so the instance created on first
                    // composition is reused afterwards.
                    composerImpl.M(261949894);
                    Object remembered = composerImpl.g();
                    if (remembered == empty) {
                        remembered = new DefaultOnDispose();
                        composerImpl.E(remembered);
                    }
                    currentOnDispose = (kc.a_2) remembered;
                    composerImpl.V(false);
                }
                if (onPauseDefault != 0) {
                    composerImpl.M(261950854);
                    Object remembered = composerImpl.g();
                    if (remembered == empty) {
                        remembered = new NoOpAction(0);
                        composerImpl.E(remembered);
                    }
                    currentOnPause = (kc.a_2) remembered;
                    composerImpl.V(false);
                }
                if (onStartDefault != 0) {
                    composerImpl.M(261951846);
                    Object remembered = composerImpl.g();
                    if (remembered == empty) {
                        remembered = new DefaultOnStart();
                        composerImpl.E(remembered);
                    }
                    currentOnStart = (kc.a_2) remembered;
                    composerImpl.V(false);
                }
                if (onCreateDefault != 0) {
                    composerImpl.M(261952806);
                    Object remembered = composerImpl.g();
                    if (remembered == empty) {
                        remembered = new Db.d_2(1);
                        composerImpl.E(remembered);
                    }
                    currentOnCreate = (kc.a_2) remembered;
                    composerImpl.V(false);
                }
                if (onStopDefault != 0) {
                    composerImpl.M(261953734);
                    Object remembered = composerImpl.g();
                    if (remembered == empty) {
                        remembered = new DefaultOnStop();
                        composerImpl.E(remembered);
                    }
                    currentOnStop = (kc.a_2) remembered;
                    composerImpl.V(false);
                }
            }
            composerImpl.W();
            m0_2 onDisposeState = Bc.t_2.y(currentOnDispose, composerImpl);
            m0_2 onCreateState = Bc.t_2.y(currentOnCreate, composerImpl);
            m0_2 onStartState = Bc.t_2.y(currentOnStart, composerImpl);
            m0_2 onPauseState = Bc.t_2.y(currentOnPause, composerImpl);
            m0_2 onStopState = Bc.t_2.y(currentOnStop, composerImpl);
            composerImpl.M(261965099);
            // Plain | makes every L and m call run. With || the calls after the first true result
            // would be skipped.
            boolean invalid = composerImpl.L(onCreateState) | composerImpl.L(onStartState) | composerImpl.L(onPauseState)
                    | composerImpl.L(onStopState) | composerImpl.m(currentOwner) | composerImpl.L(onDisposeState);
            Object remembered = composerImpl.g();
            // The effect body is rebuilt on first composition, or when any holder or the owner
            // differs.
            if (invalid || remembered == empty) {
                remembered = new ObserverEffect(currentOwner, onCreateState, onStartState, onPauseState, onStopState, onDisposeState);
                composerImpl.E(remembered);
            }
            kc.l_2 effectBody = (kc.l_2) remembered;
            composerImpl.V(false);
            Z.P_2.a(currentEffect, currentOwner, effectBody, composerImpl);
        }
        // The restart lambda receives the resolved values together with the original changed and
        // defaults.
        C0_2 endRestartGroup = composerImpl.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LifecycleObserverEffectRestart(currentEffect, currentOwner, currentOnDispose, currentOnPause,
                    currentOnStart, currentOnCreate, currentOnStop, changed, defaults);
        }
    }
}
