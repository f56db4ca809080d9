/*
 * Undoes the new-intent registration made by SwitchLambda variant 0: on dispose it removes the
 * same IntentConsumer instance from the activity, so it must hold the exact object that was added.
 */
package ui.animation;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.DisposableEffectResult;

public final class ListenerRemover implements DisposableEffectResult {
    public final ComponentActivity activity;
    public final IntentConsumer listener;

    public ListenerRemover(ComponentActivity activity, IntentConsumer listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        ComponentActivity activity = this.activity;
        IntentConsumer intentConsumer = this.listener;
        activity.removeOnNewIntentListener(intentConsumer);
    }
}
