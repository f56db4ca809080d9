package app.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import app.model.Channel;
import app.tvguide.ChannelCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The guide's channel cell: the channel's card (ChannelCardKt), whose tap hands the channel's id
 * to the callback.
 */
public final class FunctionAdapter implements Function3 {
    public final Function1 callback;

    public FunctionAdapter(Function1 callback, int kind) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object item, Object composer, Object changed) {
        Channel channel = (Channel) item;
        Modifier tag = TestTagKt.testTag(Modifier.Companion, "tv_guide:row:" + channel.id);
        ChannelCardKt.ChannelCard(channel, () -> callback.invoke(Long.valueOf(channel.id)), tag, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
