/*
 * Turns a tapped card's URL into one analytics event and one navigation call. A URL containing a
 * /type/player/id path plays content through the play callback. Any other URL is matched by
 * substring checks and opened either as a deep link or in a web view. Each branch that acts
 * records its event on the tracker before invoking its callback, passing the card's id, type,
 * position, title, index and origin unchanged.
 */
package app.ui3;

import android.net.Uri;

import java.util.Date;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.model.ContentType;
import eu.obvano.core.model.CardOrigin;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class CardClickRouter {

    /**
     * Tracks a card click with the analytics event matching the player URL or deep link,
     * then calls the matching play or navigation callback.
     */
    public static final void routeCardClick(
            AnalyticsTracker analytics,
            Integer position,
            long cardId,
            ContentType cardItemType,
            Long index,
            CardOrigin item,
            String title,
            String url,
            Function2<? super String, ? super String, Unit> navigateToWebView,
            Function1<? super String, Unit> navigateViaDeepLink,
            Function3<? super Long, ? super ContentType, ? super Date, Unit> play
    ) {
        // Only these six arguments are checked, so position, index, item and title may be null and
        // reach track as given. A null required argument fails here, before anything is tracked.
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(cardItemType, "cardItemType");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(navigateToWebView, "navigateToWebView");
        Intrinsics.checkNotNullParameter(navigateViaDeepLink, "navigateViaDeepLink");
        Intrinsics.checkNotNullParameter(play, "play");
        // find scans the whole string and takes the first match, so any prefix before the path is
        // ignored. For a url containing "/vod/player/42", group 1 is "vod" and group 2 is "42".
        // The regex is compiled again on each call.
        MatchResult playerMatch = new Regex("/([\\w]+)/player/([\\d]+)").find(url, 0);
        if (playerMatch != null) {
            ContentType contentType;
            String matchType = playerMatch.getGroupValues().get(1);
            String id = playerMatch.getGroupValues().get(2);
            switch (matchType) {
                case "tv":
                    contentType = ContentType.Channel;
                    break;
                case "recording":
                    contentType = ContentType.Recording;
                    break;
                case "vod":
                    contentType = ContentType.VOD;
                    break;
                // A player path with any other type, such as "/radio/player/7", leaves contentType
                // null. The null check below then skips both tracking and playback, and the
                // deep-link branch is not reached either.
                default:
                    contentType = null;
                    break;
            }
            Long timestamp = null;
            if (contentType == ContentType.Channel) {
                // The date is read only for channels and is taken as epoch milliseconds. For
                // example, "/tv/player/5?date=1000" plays channel 5 with new Date(1000) and is
                // tracked as PlayTv.
                String queryParameter = Uri.parse(url).getQueryParameter("date");
                if (queryParameter != null) {
                    // A non-numeric date such as "date=abc" leaves timestamp null. The channel
                    // then plays undated and is tracked as PlayChannel instead of
                    // PlayTv.
                    Long parsed = StringsKt.toLongOrNull(queryParameter);
                    if (parsed != null) {
                        long timestampMillis = parsed.longValue();
                        timestamp = Long.valueOf(timestampMillis);
                    }
                }
            }
            if (contentType != null) {
                switch (contentType) {
                    case VOD: {
                        analytics.track(cardItemType, cardId, AnalyticsEvent.PlayVod.INSTANCE, position, title, index, item);
                        // The id group holds only digits, but parseLong still throws
                        // NumberFormatException if the number exceeds the long range, and by then
                        // the event has already been tracked.
                        play.invoke(Long.parseLong(id), ContentType.VOD, null);
                        break;
                    }
                    case Recording: {
                        analytics.track(cardItemType, cardId, AnalyticsEvent.PlayRecording.INSTANCE, position, title, index, item);
                        play.invoke(Long.parseLong(id), ContentType.Recording, null);
                        break;
                    }
                    case Channel: {
                        if (timestamp != null) {
                            analytics.track(cardItemType, cardId, AnalyticsEvent.PlayTv.INSTANCE, position, title, index, item);
                            play.invoke(Long.parseLong(id), ContentType.Channel, new Date(timestamp.longValue()));
                        } else {
                            analytics.track(cardItemType, cardId, AnalyticsEvent.PlayChannel.INSTANCE, position, title, index, item);
                            play.invoke(Long.parseLong(id), ContentType.Channel, null);
                        }
                        break;
                    }
                }
            }
        } else {
            AnalyticsEvent detailEvent;
            // These checks run in order and the first hit wins. A URL containing both "vod/detail"
            // and "genre/" is tracked as OpenVod.
            if (StringsKt.contains(url, "category/detail", false)) {
                detailEvent = AnalyticsEvent.OpenCategory.INSTANCE;
            } else if (StringsKt.contains(url, "event/detail", false)) {
                detailEvent = AnalyticsEvent.OpenTv.INSTANCE;
            } else if (StringsKt.contains(url, "recording/detail", false)) {
                detailEvent = AnalyticsEvent.OpenRecording.INSTANCE;
            } else if (StringsKt.contains(url, "vod/detail", false)) {
                detailEvent = AnalyticsEvent.OpenVod.INSTANCE;
            } else if (StringsKt.contains(url, "genre/", false) || StringsKt.contains(url, "more/vod/", false)) {
                detailEvent = AnalyticsEvent.OpenGenre.INSTANCE;
            } else {
                detailEvent = null;
            }
            AnalyticsEvent trackedEvent;
            if (detailEvent != null) {
                trackedEvent = detailEvent;
                analytics.track(cardItemType, cardId, trackedEvent, position, title, index, item);
                navigateViaDeepLink.invoke(url);
            } else {
                // A URL that matches no pattern, including an empty string, is tracked as WebPage
                // and opened in the web view with null as the second argument.
                trackedEvent = AnalyticsEvent.WebPage.INSTANCE;
                analytics.track(cardItemType, cardId, trackedEvent, position, title, index, item);
                navigateToWebView.invoke(url, null);
            }
        }
    }
}
