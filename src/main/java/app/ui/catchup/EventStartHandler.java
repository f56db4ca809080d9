/*
 * Starts catch-up playback of one event. It first reports a PlayCatchup event to the tracker with
 * the event id, its list position, the view model's channel id and the catch-up playback type. It
 * then hands the channel id, ContentType.Channel and the event start time to $onEvent.
 */
package app.ui.catchup;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;

import eu.obvano.core.model.PlaybackType;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class EventStartHandler implements Function3 {
    public final CatchupViewModel $viewModel;
    public final AnalyticsTracker $repository;
    public final Function3 $onEvent;

    public EventStartHandler(CatchupViewModel catchupViewModel, AnalyticsTracker tracker, Function3 onEvent) {
        this.$viewModel = catchupViewModel;
        this.$repository = tracker;
        this.$onEvent = onEvent;
    }

    @Override // Function3
    public final Object invoke(Object position, Object id, Object start) {
        Integer num = (Integer) position;
        Long itemId = (Long) id;
        LocalDateTime localDateTime = (LocalDateTime) start;
        Intrinsics.checkNotNullParameter(localDateTime, "eventStart");
        // A null id fails here on unboxing, before anything is tracked; a null position is passed
        // on as is.
        this.$repository.track(app.model.ContentType.TV, itemId.longValue(), AnalyticsEvent.PlayCatchup.INSTANCE, num, null, this.$viewModel.channelId, PlaybackType.Catchup);
        Long channelId = this.$viewModel.channelId;
        // The start time is read as UTC, so no zone offset shifts it; a null channelId fails here,
        // after tracking has already happened.
        this.$onEvent.invoke(Long.valueOf(channelId.longValue()), app.model.ContentType.Channel, Date.from(localDateTime.toInstant(ZoneOffset.UTC)));
        return Unit.INSTANCE;
    }
}
