/*
 * Builds the items of the recordings LazyColumn from the current screen state. It reads the state
 * holder twice. The first read adds a header item for the report when both the state and its
 * report exist. The second adds, for each section in order, one heading item followed by one item
 * per entry. All sections share the same section state, tracker, view model and callbacks, and
 * nothing is added while the screen state is null.
 */
package app.saved;

import androidx.compose.foundation.lazy.LazyListScope;
import app.analytics.AnalyticsTracker;
import app.model.RecordingsReport;
import app.state.DevicesState;
import app.ui3.HomeCardModel;
import app.ui3.MediaItemList;

import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class RecordingsLazyListContent implements Function1 {

    /**
     * Holds a DevicesState whose own value is the RecordingsScreenState, which may be null.
     */
    public final State uiState;

    public final Function0 headerCallback;

    public final MutableState sectionState;

    public final AnalyticsTracker analyticsTracker;

    public final Function2 itemCallback;

    public final Function2 itemSecondaryCallback;

    public final Function1 itemSelectCallback;

    public final Function2 itemTertiaryCallback;

    public final Function1 itemToggleCallback;

    public final Function3 itemMenuContent;

    public final RecordingsViewModel viewModel;

    public RecordingsLazyListContent(State uiState, Function0 headerCallback, MutableState sectionState, AnalyticsTracker analyticsTracker, Function2 itemCallback, Function2 itemSecondaryCallback, Function1 itemSelectCallback, Function2 itemTertiaryCallback, Function1 itemToggleCallback, Function3 itemMenuContent, RecordingsViewModel viewModel) {
        this.uiState = uiState;
        this.headerCallback = headerCallback;
        this.sectionState = sectionState;
        this.analyticsTracker = analyticsTracker;
        this.itemCallback = itemCallback;
        this.itemSecondaryCallback = itemSecondaryCallback;
        this.itemSelectCallback = itemSelectCallback;
        this.itemTertiaryCallback = itemTertiaryCallback;
        this.itemToggleCallback = itemToggleCallback;
        this.itemMenuContent = itemMenuContent;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope listScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        State uiState = this.uiState;
        RecordingsScreenState state = (RecordingsScreenState) ((DevicesState) uiState.getValue()).getValue();
        if (state != null) {
            RecordingsReport recordingsReport = state.report;
            if (recordingsReport != null) {
                Function0 headerCallback = this.headerCallback;
                ItemContentLazyItem headerLambda = new ItemContentLazyItem(recordingsReport, headerCallback);
                // Header items are added with no key and no content type, so the lazy list
                // identifies them by position.
                listScope.item(null, null, (Function3) new ComposableLambdaImpl(1273388500, true, headerLambda));
            }
        }
        // The state is read again rather than reused, so the sections come from whatever value the
        // holder has at this point.
        RecordingsScreenState currentState = (RecordingsScreenState) ((DevicesState) uiState.getValue()).getValue();
        if (currentState != null) {
            for (MediaItemList mediaItemList : currentState.sections) {
                MutableState sectionState = this.sectionState;
                ItemContentLambda itemContentLambda = new ItemContentLambda(mediaItemList, sectionState);
                // Each heading is its own lazy item, separate from the entries that follow it.
                listScope.item(null, null, (Function3) new ComposableLambdaImpl(-1226141166, true, itemContentLambda));
                List<HomeCardModel> items = mediaItemList.items;
                ModelFactory itemKey = new ModelFactory(0);
                // A section with no entries still gets its heading item, and items is then called
                // with a count of 0.
                int size = items.size();
                IndexedItemLambda indexedItemLambda = new IndexedItemLambda(0, itemKey, items);
                ItemFilterLambda itemFilterLambda = new ItemFilterLambda(items, 0);
                RecordingsViewModel viewModel = this.viewModel;
                AnalyticsTracker analyticsTracker = this.analyticsTracker;
                Function2 itemCallback = this.itemCallback;
                Function2 itemSecondaryCallback = this.itemSecondaryCallback;
                Function1 itemSelectCallback = this.itemSelectCallback;
                Function2 itemTertiaryCallback = this.itemTertiaryCallback;
                Function1 itemToggleCallback = this.itemToggleCallback;
                Function3 itemMenuContent = this.itemMenuContent;
                // The item content receives the section, its entries and every callback, plus the
                // same sectionState the heading item got.
                ItemListContent itemContent = new ItemListContent(items, analyticsTracker, mediaItemList, itemCallback, itemSecondaryCallback, itemSelectCallback, itemTertiaryCallback, itemToggleCallback, itemMenuContent, viewModel, sectionState);
                // In LazyListScope.items, the second argument gives each entry's key and the third
                // its content type, both looked up by index into items. Keys must be unique across
                // the whole list, other sections included, or the list throws.
                listScope.items(size, indexedItemLambda, itemFilterLambda, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-1091073711, true, itemContent));
            }
        }
        return Unit.INSTANCE;
    }
}
