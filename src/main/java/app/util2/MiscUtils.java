/*
 * Wires an activity's new intents to a callback using Compose's restart-group protocol. A
 * DisposableEffect keyed on the activity registers SwitchLambda with the activity and a State
 * holding the latest callback. A new lambda therefore reaches the listener without tearing the
 * effect down.
 */
package app.util2;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function1;
import ui.animation.RecomposeFunction;
import ui.animation.SwitchLambda;

/**
 * The member of app.util2's MiscUtils that ui.animation.RecomposeFunction restarts. MiscUtils.kt
 * itself stays out (it merges PAL's Tink registry and measurement flags, which no registry
 * serves), so this class holds only that composable, written as MiscUtils.kt has it: the
 * activity's new intents go to the latest callback, through the first commit's listener
 * (SwitchLambda kind 0, IntentConsumer, ListenerRemover).
 */
public final class MiscUtils {
    private MiscUtils() {
    }

    public static final void OnNewIntentHandler(Function1 onNewIntent, Composer composer, int changed) {
        // The fixed group key lets Compose match this call's slots between compositions.
        Composer impl = composer.startRestartGroup(-1470617011);
        int dirty = changed;
        // Bits 1 and 2 of changed describe onNewIntent. When the caller left them unset, the
        // composer compares the instance and marks the callback different (4) or same (2).
        if ((changed & 6) == 0) {
            dirty |= impl.changedInstance(onNewIntent) ? 4 : 2;
        }
        // A result of 2 means the callback is unchanged and the call is not forced, so the group
        // can be skipped when the composer allows it.
        if ((dirty & 3) == 2 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // The cast throws if the composition's context is not a ComponentActivity.
            ComponentActivity activity = (ComponentActivity) impl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // rememberUpdatedState keeps one State across recompositions and writes the newest
            // callback into it, so the listener always reads the current one.
            State latest = SnapshotStateKt.rememberUpdatedState(onNewIntent, impl, dirty & 14);
            boolean changedActivity = impl.changedInstance(activity) | impl.changed(latest);
            Object effect = impl.rememberedValue();
            // The effect is built on the first composition, when nothing is remembered yet, and
            // again only when the activity or the State object changes.
            if (changedActivity || effect == Composer.Companion.getEmpty()) {
                effect = new SwitchLambda(0, activity, latest);
                impl.updateRememberedValue(effect);
            }
            EffectsKt.DisposableEffect(activity, (Function1) effect, impl, 0);
        }
        // endRestartGroup returns null when nothing in this group can be invalidated. Otherwise
        // the scope gets a block that reruns with the original flags and callback.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeFunction(changed, onNewIntent));
        }
    }
}
