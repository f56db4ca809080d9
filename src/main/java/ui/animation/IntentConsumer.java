/*
 * Forwards each new Intent to the Function1 currently held in callback; because the state is read
 * on every accept, the handler can be swapped without registering again.
 */
package ui.animation;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import androidx.core.util.Consumer;

public final class IntentConsumer implements Consumer {
    public final MutableState callback;

    public IntentConsumer(MutableState callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        Intent intent = (Intent) obj;
        // A null intent fails here with NullPointerException before the handler runs.
        Intrinsics.checkNotNullParameter(intent, "intent");
        ((Function1) this.callback.getValue()).invoke(intent);
    }
}
