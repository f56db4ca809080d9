/*
 * Serves as a recording card's click callback. It captures everything CardNavigation needs and
 * passes it on in a single call: the tracker, the card's position, the card, its section's id and
 * title, the direct-play origin and the navigation and play callbacks. No choice is made here;
 * CardNavigation decides from the card what happens.
 */
package app.saved;

import app.analytics.AnalyticsTracker;
import app.ui3.CardNavigation;
import app.ui3.HomeCardModel;
import app.ui3.MediaItemList;
import eu.obvano.core.model.CardOrigin;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A recording card's click (ItemListContent): tracked with its position and section, then played
 * at once where it is playable (CardNavigation's direct play), else routed as a home card is.
 */
public final class ItemPlayEffect implements Function0<Unit> {
    public final AnalyticsTracker tracker;
    public final int index;
    public final HomeCardModel item;
    public final MediaItemList section;
    /**
     * The navigation callbacks and play are passed through untouched; CardNavigation chooses which
     * of them, if any, runs.
     */
    public final Function2 navigateToDetail;
    public final Function2 navigateToGenreDetail;
    public final Function1 navigateToImageDetail;
    public final Function2 navigateToWebView;
    public final Function1 navigateViaDeepLink;
    public final Function3 play;

    public ItemPlayEffect(AnalyticsTracker tracker, int index, HomeCardModel item, MediaItemList section, Function2 navigateToDetail,
            Function2 navigateToGenreDetail, Function1 navigateToImageDetail, Function2 navigateToWebView, Function1 navigateViaDeepLink,
            Function3 play) {
        this.tracker = tracker;
        this.index = index;
        this.item = item;
        this.section = section;
        this.navigateToDetail = navigateToDetail;
        this.navigateToGenreDetail = navigateToGenreDetail;
        this.navigateToImageDetail = navigateToImageDetail;
        this.navigateToWebView = navigateToWebView;
        this.navigateViaDeepLink = navigateViaDeepLink;
        this.play = play;
    }

    @Override
    public Unit invoke() {
        // The section supplies both the list id and the title that go with the click, so section
        // must be non-null. The origin is always DirectPlay for this callback, whatever the card.
        CardNavigation.navigateOnCardClick(tracker, index, item, section.id, CardOrigin.DirectPlay.INSTANCE, section.title,
                navigateToDetail, navigateToGenreDetail, navigateToImageDetail, navigateToWebView, navigateViaDeepLink, play);
        return Unit.INSTANCE;
    }
}
