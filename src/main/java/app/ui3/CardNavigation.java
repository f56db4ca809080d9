/*
 * Turns a click on a home card into one navigation or playback callback plus one analytics event.
 * navigateOnCardClick first tries direct playback when the origin is CardOrigin.DirectPlay and the
 * card is unlocked. If that does not return, it switches on the card's content type to open a
 * detail screen, a genre, an image, a web page or a channel. Each branch that acts calls
 * sendCardAnalytics just before its callback, except image cards with a URL action, which hand off
 * to CardClickRouter. SwitchMaps supplies the ordinal-to-case table that the image branch reads.
 */
package app.ui3;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;

import eu.obvano.core.model.CardOrigin;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.model.ContentType;
import app.model.ImageAction;

public final class CardNavigation {
    /**
     * Every target is a caller-supplied callback, so this method keeps no state and only chooses
     * which callback runs. A null itemType throws NullPointerException at the switch. Content
     * types that match no case do nothing and send no analytics.
     */
    public static final void navigateOnCardClick(AnalyticsTracker analytics, int position, HomeCardModel cardModel,
            Long sectionId, CardOrigin origin, String sectionTitle,
            Function2<? super Long, ? super ContentType, Unit> navigateToDetail,
            Function2<? super Long, ? super String, Unit> navigateToGenreDetail,
            Function1<? super String, Unit> navigateToImageDetail,
            Function2<? super String, ? super String, Unit> navigateToWebView,
            Function1<? super String, Unit> navigateViaDeepLink,
            Function3<? super Long, ? super ContentType, ? super Date, Unit> play) {
        // Only these parameters must be non-null; sectionId, origin and sectionTitle may be null
        // and go to analytics as they are.
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(cardModel, "cardModel");
        Intrinsics.checkNotNullParameter(navigateToDetail, "navigateToDetail");
        Intrinsics.checkNotNullParameter(navigateToGenreDetail, "navigateToGenreDetail");
        Intrinsics.checkNotNullParameter(navigateToImageDetail, "navigateToImageDetail");
        Intrinsics.checkNotNullParameter(navigateToWebView, "navigateToWebView");
        Intrinsics.checkNotNullParameter(navigateViaDeepLink, "navigateViaDeepLink");
        Intrinsics.checkNotNullParameter(play, "play");
        // A null origin fails instanceof, so it never triggers direct playback.
        boolean directPlay = origin instanceof CardOrigin.DirectPlay;
        ContentType contentType = cardModel.itemType;
        long reference = cardModel.itemId;
        // Playable cards start playback directly instead of opening the detail
        if (directPlay && !cardModel.isLocked) {
            // Locked cards skip this block and open their detail instead. Only Recording, TV and
            // VOD return here; any other type, Channel included, falls through to the second
            // switch.
            switch (contentType) {
                case Recording:
                    {
                        sendCardAnalytics(cardModel, analytics, position, sectionTitle, sectionId, origin,
                                AnalyticsEvent.PlayRecording.INSTANCE);
                        play.invoke(reference, ContentType.Recording, null);
                        return;
                    }
                case TV:
                    {
                        sendCardAnalytics(cardModel, analytics, position, sectionTitle, sectionId, origin,
                                AnalyticsEvent.PlayTv.INSTANCE);
                        // TV cards play the channel, not the item. channelId and start must both
                        // be set, and Intrinsics.checkNotNull throws NullPointerException if
                        // either is null. A TV card with channelId 7 calls play(7, Channel,
                        // start).
                        Long channelId = cardModel.channelId;
                        Intrinsics.checkNotNull(channelId);
                        ContentType channelType = ContentType.Channel;
                        Date startDate = cardModel.start;
                        Intrinsics.checkNotNull(startDate);
                        play.invoke(channelId, channelType, startDate);
                        return;
                    }
                case VOD:
                    {
                        sendCardAnalytics(cardModel, analytics, position, sectionTitle, sectionId, origin,
                                AnalyticsEvent.PlayVod.INSTANCE);
                        play.invoke(reference, ContentType.VOD, null);
                        return;
                    }
                default:
                    break;
            }
        }
        // Reached by every card that did not return above, including playable cards that are
        // locked or did not come from a direct-play origin; those open the detail screen for their
        // own content type.
        switch (contentType) {
            case Recording:
                {
                    sendCardAnalytics(cardModel, analytics, position, sectionTitle, sectionId, origin,
                            AnalyticsEvent.OpenRecording.INSTANCE);
                    navigateToDetail.invoke(reference, ContentType.Recording);
                    break;
                }
            case TV:
                {
                    sendCardAnalytics(cardModel, analytics, position, sectionTitle, sectionId, origin,
                            AnalyticsEvent.OpenTv.INSTANCE);
                    navigateToDetail.invoke(reference, ContentType.TV);
                    break;
                }
            case VOD:
                {
                    sendCardAnalytics(cardModel, analytics, position, sectionTitle, sectionId, origin,
                            AnalyticsEvent.OpenVod.INSTANCE);
                    navigateToDetail.invoke(reference, ContentType.VOD);
                    break;
                }
            case Category:
                {
                    sendCardAnalytics(cardModel, analytics, position, sectionTitle, sectionId, origin,
                            AnalyticsEvent.OpenCategory.INSTANCE);
                    navigateToDetail.invoke(reference, ContentType.Category);
                    break;
                }
            // Channel cards play at once from any origin, with a null start date, and are tracked
            // as PlayChannel rather than as an open event.
            case Channel:
                {
                    sendCardAnalytics(cardModel, analytics, position, sectionTitle, sectionId, origin,
                            AnalyticsEvent.PlayChannel.INSTANCE);
                    play.invoke(reference, ContentType.Channel, null);
                    break;
                }
            case Genre:
                {
                    sendCardAnalytics(cardModel, analytics, position, sectionTitle, sectionId, origin,
                            AnalyticsEvent.OpenGenre.INSTANCE);
                    navigateToGenreDetail.invoke(reference, cardModel.title);
                    break;
                }
            case Image:
                {
                    // SwitchMaps picks the outcome: Enlarge maps to 1, Url maps to 2, and a null
                    // action becomes -1. Any other value, including the 0 left for constants the
                    // table does not list, ends the case with no navigation and no analytics.
                    ImageAction imageAction = cardModel.imageActionType;
                    int actionIndex;
                    if (imageAction == null) {
                        actionIndex = -1;
                    } else {
                        actionIndex = SwitchMaps.$SwitchMap$model$ImageAction[imageAction.ordinal()];
                    }
                    if (actionIndex != 1) {
                        if (actionIndex != 2) {
                            break;
                        }
                        // A Url action with a null URL does nothing. A present URL goes to
                        // CardClickRouter along with the tracker and position, so this branch
                        // sends no event itself.
                        String actionUrl = cardModel.imageActionUrl;
                        if (actionUrl != null) {
                            CardClickRouter.routeCardClick(analytics, position, cardModel.itemId,
                                    cardModel.itemType, sectionId, origin, sectionTitle, actionUrl,
                                    navigateToWebView, navigateViaDeepLink, play);
                        }
                        break;
                    }
                    // Enlarge opens the image detail only when the card has an image URL; without
                    // one, nothing is tracked.
                    String imageUrl = cardModel.image;
                    if (imageUrl != null) {
                        sendCardAnalytics(cardModel, analytics, position, sectionTitle, sectionId, origin,
                                AnalyticsEvent.OpenImage.INSTANCE);
                        navigateToImageDetail.invoke(imageUrl);
                    }
                    break;
                }
            case Youtube:
                {
                    // YouTube cards need an external id, which is appended to the YouTube watch
                    // address and opened in the web view with a null second argument. Without an
                    // id, the click is ignored.
                    String youtubeId = cardModel.externalId;
                    if (youtubeId != null) {
                        sendCardAnalytics(cardModel, analytics, position, sectionTitle, sectionId, origin,
                                AnalyticsEvent.OpenYoutube.INSTANCE);
                        navigateToWebView.invoke("https://www.youtube.com/watch?v=".concat(youtubeId), null);
                    }
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Fills in omitted arguments from bits in mask, then delegates. Bit 8 clears sectionId, bit 16
     * clears the origin, and bit 2048 replaces play with NoOpPlayHandler. For example, mask 2072
     * (8 + 16 + 2048) applies all three. sectionTitle is always passed as null, and other mask
     * bits have no effect.
     */
    public static void navigateOnCardClickWithDefaults$default(AnalyticsTracker analyticsTracker, int position,
            HomeCardModel homeCardModel, Long sectionId, CardOrigin cardOrigin, Function2 navigateToDetail,
            Function2 navigateToGenreDetail, Function1 navigateToImageDetail, Function2 navigateToWebView,
            Function1 navigateViaDeepLink, Function3 play, int mask) {
        if ((mask & 8) != 0) {
            sectionId = null;
        }
        if ((mask & 16) != 0) {
            cardOrigin = null;
        }
        if ((mask & 2048) != 0) {
            play = new NoOpPlayHandler();
        }
        navigateOnCardClick(analyticsTracker, position, homeCardModel, sectionId, cardOrigin, null, navigateToDetail,
                navigateToGenreDetail, navigateToImageDetail, navigateToWebView, navigateViaDeepLink, play);
    }

    /**
     * Boxes position to Integer and sends the card's type and id, the chosen event and the section
     * context to the tracker in one call.
     */
    public static final void sendCardAnalytics(HomeCardModel homeCardModel, AnalyticsTracker analyticsTracker,
            int position, String sectionTitle, Long sectionId, CardOrigin cardOrigin, AnalyticsEvent analyticsEvent) {
        ContentType contentType = homeCardModel.itemType;
        Integer boxedPosition = position;
        analyticsTracker.track(contentType, homeCardModel.itemId, analyticsEvent, boxedPosition,
                sectionTitle, sectionId, cardOrigin);
    }

    /**
     * Tables indexed by enum ordinal that give each constant a small case number. Each table is
     * sized to the enum's constant count at run time, so a lookup by ordinal stays in range.
     */
    public static final class SwitchMaps {
        public static final int[] $SwitchMap$model$ContentType;
        public static final int[] $SwitchMap$model$ImageAction;

        static {
            int[] contentTypes = new int[ContentType.values().length];
            // Each store sits in its own try. If a constant is absent at run time, the
            // NoSuchFieldError is swallowed and that slot stays 0, which matches no case; the
            // remaining stores still run.
            try {
                contentTypes[ContentType.Recording.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                contentTypes[ContentType.TV.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                contentTypes[ContentType.VOD.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                contentTypes[ContentType.Category.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                contentTypes[ContentType.Channel.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                contentTypes[ContentType.Genre.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
            try {
                contentTypes[ContentType.Image.ordinal()] = 7;
            } catch (NoSuchFieldError e) {}
            try {
                contentTypes[ContentType.Youtube.ordinal()] = 8;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$model$ContentType = contentTypes;
            int[] imageActions = new int[ImageAction.values().length];
            try {
                imageActions[ImageAction.Enlarge.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                imageActions[ImageAction.Url.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$model$ImageAction = imageActions;
        }
    }
}
