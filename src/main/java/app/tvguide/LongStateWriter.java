/*
 * Callback that stores each received value into the captured state. A non-Long argument throws
 * ClassCastException, while null passes the cast and is stored as is.
 */
package app.tvguide;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongStateWriter implements Function1 {
    public final MutableState selectedChannelState;

    public LongStateWriter(MutableState selectedChannelState) {
        this.selectedChannelState = selectedChannelState;
    }

    @Override
    public final Object invoke(Object p0) {
        selectedChannelState.setValue((Long) p0);
        return Unit.INSTANCE;
    }
}
