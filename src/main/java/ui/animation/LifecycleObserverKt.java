/*
 * Implements a composable that attaches a lifecycle observer to a LifecycleOwner while it stays in
 * composition, with optional create, pause, stop and resume callbacks and a dispose action. It
 * follows the Compose calling convention: changed carries two state bits per parameter, defaults
 * marks omitted parameters, and the restart group replays the call through
 * LifecycleObserverEffectInvoker with the resolved arguments. Each callback is wrapped by
 * rememberUpdatedState, so the observer calls the newest lambda, while a change of the effect key
 * or the owner restarts the DisposableEffect.
 */
package ui.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LifecycleObserverKt {
    /**
     * effect and owner are the DisposableEffect keys, and onDispose runs after the observer is
     * removed. changed and defaults must be the caller's Compose bitmasks; an owner left to its
     * default is read from LocalLifecycleOwner.
     */
    public static final void LifecycleObserverEffect(Object effect, LifecycleOwner owner, Function0<Unit> onDispose,
            Function0<Unit> onPause, Function0<Unit> onCreate, Function0<Unit> onStop, Function0<Unit> onResume,
            Composer composer, int changed, int defaults) {
        // The group key must stay constant, because the composer matches restart groups by it;
        // changing it would drop this call's remembered values.
        Composer composerImpl = composer.startRestartGroup(-146121038);
        // Each bit of defaults marks one parameter left to its default: 1 effect, 4 onDispose, 8
        // onPause, 0x10 onCreate, 0x20 onStop and 0x40 onResume.
        int effectDefault = defaults & 1;
        int dirty;
        Object currentEffect;
        if (effectDefault != 0) {
            // changed holds two bits per parameter, with slots three bits apart: effect 0x6, owner
            // 0x30, onDispose 0x180, and so on up to onResume 0x180000. A defaulted parameter fills
            // its whole slot, here with 6.
            dirty = changed | 6;
            currentEffect = effect;
        } else if ((changed & 6) == 0) {
            currentEffect = effect;
            // When the caller knows nothing about effect, the composer decides: 4 in the slot
            // means changed and 2 means unchanged.
            dirty = (composerImpl.changedInstance(effect) ? 4 : 2) | changed;
        } else {
            currentEffect = effect;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Owner is compared only when the caller passed it. Otherwise its slot is set to 0x10,
            // which is the value 2 shifted into the owner slot.
            dirty |= ((defaults & 2) == 0 && composerImpl.changedInstance(owner)) ? 0x20 : 0x10;
        }
        // The five lambdas follow the same pattern as effect, each in its own slot. A defaulted
        // lambda fills its slot with both bits, an unknown one gets the changed or unchanged bit
        // from changedInstance, and a known one keeps the caller's bits; for onPause the slot is
        // 0xc00, so 2048 means changed and 1024 unchanged.
        int onDisposeDefault = defaults & 4;
        Function0 currentOnDispose;
        if (onDisposeDefault != 0) {
            dirty |= 0x180;
            currentOnDispose = onDispose;
        } else if ((changed & 0x180) == 0) {
            currentOnDispose = onDispose;
            dirty |= composerImpl.changedInstance(onDispose) ? 256 : 128;
        } else {
            currentOnDispose = onDispose;
        }
        int onPauseDefault = defaults & 8;
        Function0 currentOnPause;
        if (onPauseDefault != 0) {
            dirty |= 0xc00;
            currentOnPause = onPause;
        } else if ((changed & 0xc00) == 0) {
            currentOnPause = onPause;
            dirty |= composerImpl.changedInstance(onPause) ? 2048 : 1024;
        } else {
            currentOnPause = onPause;
        }
        int onCreateDefault = defaults & 0x10;
        Function0 currentOnCreate;
        if (onCreateDefault != 0) {
            dirty |= 0x6000;
            currentOnCreate = onCreate;
        } else if ((changed & 0x6000) == 0) {
            currentOnCreate = onCreate;
            dirty |= composerImpl.changedInstance(onCreate) ? 16384 : 8192;
        } else {
            currentOnCreate = onCreate;
        }
        int onStopDefault = defaults & 0x20;
        Function0 currentOnStop;
        if (onStopDefault != 0) {
            dirty |= 0x30000;
            currentOnStop = onStop;
        } else if ((0x30000 & changed) == 0) {
            currentOnStop = onStop;
            dirty |= composerImpl.changedInstance(onStop) ? 131072 : 65536;
        } else {
            currentOnStop = onStop;
        }
        int onResumeDefault = defaults & 0x40;
        Function0 currentOnResume;
        if (onResumeDefault != 0) {
            dirty |= 0x180000;
            currentOnResume = onResume;
        } else if ((0x180000 & changed) == 0) {
            currentOnResume = onResume;
            dirty |= composerImpl.changedInstance(onResume) ? 1048576 : 524288;
        } else {
            currentOnResume = onResume;
        }
        LifecycleOwner currentOwner;
        // Skip when no argument changed and the composer allows skipping
        if ((dirty & 0x92493) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            currentOwner = owner;
        } else {
            composerImpl.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            // Bit 0 set while the composer's defaults are still valid means the defaults were
            // already resolved, so that group is skipped and the arguments are kept as passed.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                currentEffect = effect;
                currentOwner = owner;
            } else {
                if (effectDefault != 0) {
                    // A defaulted effect key becomes the constant Unit, so on its own it never
                    // restarts the effect.
                    currentEffect = Unit.INSTANCE;
                } else {
                    currentEffect = effect;
                }
                // On this path owner is read from the composer only when the caller left it to
                // its default (bit 2 of defaults).
                if ((defaults & 2) != 0) {
                    currentOwner = (LifecycleOwner) composerImpl.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
                } else {
                    currentOwner = owner;
                }
                if (onDisposeDefault != 0) {
                    // Each default lambda is remembered in its own replace group, so it is created
                    // once and keeps the same identity across recompositions.
                    composerImpl.startReplaceGroup(261949894);
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new NoOpFunction();
                        composerImpl.updateRememberedValue(remembered);
                    }
                    currentOnDispose = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                }
                if (onPauseDefault != 0) {
                    composerImpl.startReplaceGroup(261950854);
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new SwitchableAction(0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    currentOnPause = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                }
                if (onCreateDefault != 0) {
                    composerImpl.startReplaceGroup(261951846);
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new NoOpFunction2();
                        composerImpl.updateRememberedValue(remembered);
                    }
                    currentOnCreate = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                }
                if (onStopDefault != 0) {
                    composerImpl.startReplaceGroup(261952806);
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new SwitchableAction(1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    currentOnStop = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                }
                if (onResumeDefault != 0) {
                    composerImpl.startReplaceGroup(261953734);
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new NoOpFunction3();
                        composerImpl.updateRememberedValue(remembered);
                    }
                    currentOnResume = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                }
            }
            composerImpl.endDefaults();
            // rememberUpdatedState returns the same State object on later compositions and only
            // updates its value, so the changed checks below normally see these holders as
            // unchanged.
            State onDisposeState = SnapshotStateKt.rememberUpdatedState(currentOnDispose, composerImpl, 0);
            State onStopState = SnapshotStateKt.rememberUpdatedState(currentOnStop, composerImpl, 0);
            State onCreateState = SnapshotStateKt.rememberUpdatedState(currentOnCreate, composerImpl, 0);
            State onPauseState = SnapshotStateKt.rememberUpdatedState(currentOnPause, composerImpl, 0);
            State onResumeState = SnapshotStateKt.rememberUpdatedState(currentOnResume, composerImpl, 0);
            composerImpl.startReplaceGroup(261965099);
            // The non-short-circuit | makes every changed call run, which the composer needs
            // because each call reads and writes its own slot. The factory is rebuilt only when
            // the owner instance or a State holder differs, not when just a lambda changes.
            boolean invalid = composerImpl.changed(onStopState) | composerImpl.changed(onCreateState) | composerImpl.changed(onPauseState)
                    | composerImpl.changed(onResumeState) | composerImpl.changedInstance(currentOwner) | composerImpl.changed(onDisposeState);
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new LifecycleObserverEffectFactory(currentOwner, onStopState, onCreateState, onPauseState, onResumeState, onDisposeState);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 effectBody = (Function1) remembered;
            composerImpl.endReplaceGroup();
            // The effect is keyed on the effect value and the owner, so a change to either
            // disposes the old observer and runs the factory again; the remembered factory is not
            // a key.
            EffectsKt.DisposableEffect(currentEffect, currentOwner, effectBody, composerImpl, 0);
        }
        // endRestartGroup returns null when nothing in this group can be invalidated; otherwise
        // the invoker replays this function with the resolved arguments and the original changed
        // and defaults.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LifecycleObserverEffectInvoker(currentEffect, currentOwner, currentOnDispose, currentOnPause,
                    currentOnCreate, currentOnStop, currentOnResume, changed, defaults));
        }
    }
}
