/*
 * Adapts a Function1 that takes a channel id into the three-argument composable item lambda that
 * draws a guide channel cell.
 */
package app.common;

import androidx.compose.runtime.Composer;

import app.model.Channel;
import app.tvguide.TvGuideComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The guide's channel cell (TvGuideComposables.channelCell), whose tap hands the channel's id to
 * the callback.
 */
public final class FunctionAdapter implements Function3 {
    public final Function1 callback;

    public FunctionAdapter(Function1 callback, int kind) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object item, Object composer, Object changed) {
        // The item must be a Channel, or the cast throws ClassCastException.
        Channel channel = (Channel) item;
        TvGuideComposables.channelCell(channel, () -> {
            // The id is boxed before the untyped callback gets it, so channel 42 arrives as Long
            // 42.
            callback.invoke(Long.valueOf(channel.id));
            return Unit.INSTANCE;
        }, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
