package app.saved;

import Ea.RecordingsReport;

import Za.HomeCardModel;
import Za.MediaItemList;

import java.util.List;

import qa.AnalyticsTracker;

import ra.DevicesState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills the recordings LazyColumn: an optional report header, then for each section a header item
 * followed by one entry per item.
 */
public final class RecordingsLazyListContent implements Function1 {

    public final MutableState uiState;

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

    public RecordingsLazyListContent(MutableState uiState, Function0 headerCallback, MutableState sectionState, AnalyticsTracker analyticsTracker, Function2 itemCallback, Function2 itemSecondaryCallback, Function1 itemSelectCallback, Function2 itemTertiaryCallback, Function1 itemToggleCallback, Function3 itemMenuContent, RecordingsViewModel viewModel) {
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
        H.C_2 listScope = (H.C_2) obj;
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        Z.q1_2 uiState = this.uiState;
        // While the state holds no data, nothing is added here.
        RecordingsScreenState state = (RecordingsScreenState) ((DevicesState) uiState.getValue()).dataOrNull();
        if (state != null) {
            RecordingsReport recordingsReport = state.report;
            // The report header is added only when the state carries a report.
            if (recordingsReport != null) {
                Function0 headerCallback = this.headerCallback;
                HeaderLambda headerLambda = new HeaderLambda(recordingsReport, headerCallback);
                listScope.b(new ComposableLambdaImpl(1273388500, headerLambda, true));
            }
        }
        RecordingsScreenState currentState = (RecordingsScreenState) ((DevicesState) uiState.getValue()).dataOrNull();
        if (currentState != null) {
            for (MediaItemList mediaItemList : currentState.sections) {
                // Every section gets the same sectionState.
                MutableState sectionState = this.sectionState;
                ItemContentLambda itemContentLambda = new ItemContentLambda(mediaItemList, sectionState);
                // The section header is added before its items, so it always precedes them. A
                // section with no items still shows its header.
                listScope.b(new ComposableLambdaImpl(-1226141166, itemContentLambda, true));
                List<HomeCardModel> items = mediaItemList.items;
                RecordingItemKey itemKey = new RecordingItemKey(0);
                // The count, the key and filter lambdas and the item content all use the same
                // items list, and the count is its size at this moment.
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
                RecordingItemContent itemContent = new RecordingItemContent(items, analyticsTracker, mediaItemList, itemCallback, itemSecondaryCallback, itemSelectCallback, itemTertiaryCallback, itemToggleCallback, itemMenuContent, viewModel, sectionState);
                listScope.h(size, indexedItemLambda, itemFilterLambda, new ComposableLambdaImpl(-1091073711, itemContent, true));
            }
        }
        return Unit.INSTANCE;
    }
}
