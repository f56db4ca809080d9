package app.ui.catchup;

import j$.time.LocalDateTime;
import j$.time.ZoneOffset;
import j$.util.DesugarDate;

public final class EventStartHandler implements kc.q_2 {
    public final CatchupViewModel $viewModel;
    public final analytics.AnalyticsTracker $repository;
    public final kc.q_2 $onEvent;

    public EventStartHandler(CatchupViewModel catchupViewModel, analytics.AnalyticsTracker tracker, kc.q_2 onEvent) {
        this.$viewModel = catchupViewModel;
        this.$repository = tracker;
        this.$onEvent = onEvent;
    }

    @Override // kc.q_2
    public final Object h(Object position, Object id, Object start) {
        Integer num = (Integer) position;
        // The event id is unboxed for tracking, so a null id throws here.
        Long itemId = (Long) id;
        LocalDateTime localDateTime = (LocalDateTime) start;
        lc.l_2.g(localDateTime, "eventStart");
        analytics.AnalyticsTracker.DefaultImpls.trackContent(this.$repository, app.model.ContentType.TV, itemId.longValue(), analytics.TrackingSource.Catchup.INSTANCE, num, this.$viewModel.channelId, eu.obvano.core.model.PlaybackType.Catchup.INSTANCE, 16);
        // channelId is unboxed, so it must be non-null when an event starts.
        Long channelId = this.$viewModel.channelId;
        // The start is read as UTC wall time. For example, 10:00 becomes 10:00Z whatever the
        // device zone is.
        this.$onEvent.h(Long.valueOf(channelId.longValue()), app.model.ContentType.Channel, DesugarDate.from(localDateTime.n(ZoneOffset.UTC).toInstant()));
        return Xb.y_2.a;
    }
}
