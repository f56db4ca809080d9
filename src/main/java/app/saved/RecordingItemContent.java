package app.saved;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.ui3.HomeCardModel;
import app.ui3.MediaItemList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * One recording in its section: its card, whose click plays it (itemCallback, tracked as a played
 * recording) and whose delete button removes it (itemSecondaryCallback); both get the item's
 * position and card.
 */
public final class RecordingItemContent implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    public final List<HomeCardModel> items;
    public final AnalyticsTracker analyticsTracker;
    public final MediaItemList section;
    public final Function2 itemCallback;
    public final Function2 itemSecondaryCallback;
    public final Function1 itemSelectCallback;
    public final Function2 itemTertiaryCallback;
    public final Function1 itemToggleCallback;
    public final Function3 itemMenuContent;
    public final RecordingsViewModel viewModel;
    public final MutableState sectionState;

    public RecordingItemContent(List<HomeCardModel> items, AnalyticsTracker analyticsTracker, MediaItemList section, Function2 itemCallback,
            Function2 itemSecondaryCallback, Function1 itemSelectCallback, Function2 itemTertiaryCallback, Function1 itemToggleCallback,
            Function3 itemMenuContent, RecordingsViewModel viewModel, MutableState sectionState) {
        this.items = items;
        this.analyticsTracker = analyticsTracker;
        this.section = section;
        this.itemCallback = itemCallback;
        this.itemSecondaryCallback = itemSecondaryCallback;
        this.itemSelectCallback = itemSelectCallback;
        this.itemTertiaryCallback = itemTertiaryCallback;
        this.itemToggleCallback = itemToggleCallback;
        this.itemMenuContent = itemMenuContent;
        this.viewModel = viewModel;
        this.sectionState = sectionState;
    }

    @Override
    public Unit invoke(LazyItemScope item, Integer index, Composer composer, Integer changed) {
        HomeCardModel card = items.get(index);
        RecordingsScreenKt.RecordingCard(card, () -> {
            analyticsTracker.track(card.itemType, card.itemId, AnalyticsEvent.PlayRecording.INSTANCE, index, section.title, section.id, null);
            itemCallback.invoke(index, card);
            return Unit.INSTANCE;
        }, () -> {
            itemSecondaryCallback.invoke(index, card);
            return Unit.INSTANCE;
        }, composer, 0);
        return Unit.INSTANCE;
    }
}
