/*
 * Each case is a singleton data object that callers pass to AnalyticsTracker.track. Because it is
 * a data object, each prints as its bare name, so the tracker's log line shows, for example,
 * PlayVod. The class is sealed, so any exhaustive when over it has to gain a branch whenever a
 * case is added.
 */
package app.analytics

/**
 * What the user did with a tracked item ([AnalyticsTracker.track]): opened its detail, played it,
 * followed its link. Cards, links, the guide, catch-up, downloads and subscriptions each name one.
 */
sealed class AnalyticsEvent {
    /** Played a channel live. */
    data object PlayChannel : AnalyticsEvent()

    /** Played a programme: its channel from the programme's start. */
    data object PlayTv : AnalyticsEvent()

    /** Played a past programme from catch-up. */
    data object PlayCatchup : AnalyticsEvent()

    data object PlayRecording : AnalyticsEvent()

    data object PlayVod : AnalyticsEvent()

    /** Played a downloaded item. */
    data object PlayDownload : AnalyticsEvent()

    /** Opened a programme's detail. */
    data object OpenTv : AnalyticsEvent()

    data object OpenRecording : AnalyticsEvent()

    data object OpenVod : AnalyticsEvent()

    data object OpenCategory : AnalyticsEvent()

    data object OpenGenre : AnalyticsEvent()

    /** Enlarged an image card. */
    data object OpenImage : AnalyticsEvent()

    data object OpenYoutube : AnalyticsEvent()

    /** Followed a card's link to a web page. */
    data object WebPage : AnalyticsEvent()

    /** Chose a programme in the guide. */
    data object GuideProgram : AnalyticsEvent()

    /** Chose a channel in the guide. */
    data object GuideChannel : AnalyticsEvent()

    /** Subscribed to a channel. */
    data object Subscribe : AnalyticsEvent()
}
