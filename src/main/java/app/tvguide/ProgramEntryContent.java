/*
 * A two-argument composable function object. When invoked with a composer and a flags Integer, it
 * replays the ChannelCard call with the channel, click handler and modifier it captured. The call
 * is forced through the flags instead of trusting the caller's flags.
 */
package app.tvguide;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.model.Channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Entry used to run ChannelCardKt.ChannelCard again with the stored channel, click handler
 * and modifier.
 */
public final class ProgramEntryContent implements Function2 {
    public final Channel channel;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public ProgramEntryContent(Channel channel, Function0 onClick, Modifier modifier, int changed) {
        this.channel = channel;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The Integer cast above only rejects a null or non-Integer argument, and its value is
        // otherwise ignored. Setting bit 0 marks the call as forced, so ChannelCard runs again
        // even when its arguments are unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 onClick = this.onClick;
        Modifier modifier = this.modifier;
        ChannelCardKt.ChannelCard(channel, onClick, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
