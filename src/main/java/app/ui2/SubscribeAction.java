/*
 * Records a Subscribe analytics event for one channel, then passes that channel to a selection
 * callback.
 */
package app.ui2;

import app.model.ContentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;

import java.util.Date;

public final class SubscribeAction implements Function0 {
    public final AnalyticsTracker channelRepo;
    public final ChannelItem channel;
    public final Function3<Long, ContentType, Date, Unit> onChannelSelected;

    public SubscribeAction(AnalyticsTracker channelRepo, ChannelItem channel,
            Function3<? super Long, ? super ContentType, ? super Date, Unit> onChannelSelected) {
        this.channelRepo = channelRepo;
        this.channel = channel;
        // The cast narrows the wildcard type so invoke can pass a Long, a ContentType and a Date,
        // which the callback's declared bounds accept.
        this.onChannelSelected = (Function3<Long, ContentType, Date, Unit>) onChannelSelected;
    }

    @Override
    public final Object invoke() {
        // Tracking comes first; if it throws, the callback is not reached.
        channelRepo.track(ContentType.Channel, channel.id, AnalyticsEvent.Subscribe.INSTANCE, null, null, null, null);
        onChannelSelected.invoke(channel.id, ContentType.Channel, null);
        return Unit.INSTANCE;
    }
}
