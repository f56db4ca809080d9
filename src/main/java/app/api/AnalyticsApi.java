package app.api;

import eu.obvano.core.network.model.MwRequestBody;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The app's analytics as the middleware collects them (app.data.AnalyticsLoggerRepository sends
 * them).
 */
public interface AnalyticsApi {
    /** data: events, the stored content selections (the AppAnalytics columns less the id). */
    @POST("public/analytics/logAppAnalytics")
    Object logAppAnalytics(@Body MwRequestBody mwRequestBody, Continuation<? super Unit> continuation);

    /** data: notificationId, eventType (Show or Dismiss), timestamp (epoch ms). */
    @POST("public/analytics/logNotificationEvent")
    Object logNotificationEvent(@Body MwRequestBody mwRequestBody, Continuation<? super Unit> continuation);

    /** data: the PlaybackSessionStats of one session, sessionUuid among them. */
    @POST("public/analytics/logPlaybackStatistics")
    Object logPlaybackStatistics(@Body MwRequestBody mwRequestBody, Continuation<? super Unit> continuation);
}
