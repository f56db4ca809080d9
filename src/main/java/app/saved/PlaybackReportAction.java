/*
 * Click action for a downloaded item that first records a PlayDownload analytics event and then
 * reports the item to onReport. The event carries the item type, item id and list index with an
 * Unknown playback origin; the report carries the download id plus either the channel or the item.
 */
package app.saved;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.model.ContentType;

import eu.obvano.core.model.PlaybackEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class PlaybackReportAction implements Function0 {
    public final DownloadCardModel item;
    public final int index;
    public final Function3<String, Long, ContentType, Unit> onReport;
    public final AnalyticsTracker tracker;

    public PlaybackReportAction(AnalyticsTracker analyticsTracker, DownloadCardModel downloadCardModel, int index, Function3<? super String, ? super Long, ? super ContentType, Unit> onReport) {
        this.tracker = analyticsTracker;
        this.item = downloadCardModel;
        this.index = index;
        this.onReport = (Function3<String, Long, ContentType, Unit>) onReport;
    }

    @Override
    public final Object invoke() {
        DownloadCardModel item = this.item;
        AnalyticsTracker tracker = this.tracker;
        ContentType type = item.itemType;
        AnalyticsEvent eventType = AnalyticsEvent.PlayDownload.INSTANCE;
        Integer integer = this.index;
        PlaybackEvent.PlaybackOrigin origin = PlaybackEvent.PlaybackOrigin.Unknown;
        long itemId = item.itemId;
        // Tracking runs before the report callback, so an exception thrown by track means onReport
        // is not called.
        tracker.track(type, itemId, eventType, integer, null, null, origin);
        String downloadId = item.downloadId;
        Long channelId = item.channelId;
        Function3<String, Long, ContentType, Unit> onReport = this.onReport;
        // Items that belong to a channel are reported as the channel itself
        if (channelId != null) {
            onReport.invoke(downloadId, channelId, ContentType.Channel);
        } else {
            // E.g. channelId 7 reports (downloadId, 7, Channel) whatever the item's type; a null
            // channelId with itemId 42 reports (downloadId, 42, itemType).
            onReport.invoke(downloadId, Long.valueOf(item.itemId), item.itemType);
        }
        return Unit.INSTANCE;
    }
}
