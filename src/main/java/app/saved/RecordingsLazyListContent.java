package app.saved;

import Ea.RecordingsReport;

import Za.HomeCardModel;
import Za.MediaItemList;

import java.util.List;

import qa.AnalyticsTracker;

import ra.DevicesState;

/**
 * Fills the recordings LazyColumn: an optional report header, then for each section a header item
 * followed by one entry per item.
 */
public final class RecordingsLazyListContent implements kc.l_2 {

    public final Z.m0_2 uiState;

    public final kc.a_2 headerCallback;

    public final Z.m0_2 sectionState;

    public final AnalyticsTracker analyticsTracker;

    public final kc.p_2 itemCallback;

    public final kc.p_2 itemSecondaryCallback;

    public final kc.l_2 itemSelectCallback;

    public final kc.p_2 itemTertiaryCallback;

    public final kc.l_2 itemToggleCallback;

    public final kc.q_2 itemMenuContent;

    public final RecordingsViewModel viewModel;

    public RecordingsLazyListContent(Z.m0_2 uiState, kc.a_2 headerCallback, Z.m0_2 sectionState, AnalyticsTracker analyticsTracker, kc.p_2 itemCallback, kc.p_2 itemSecondaryCallback, kc.l_2 itemSelectCallback, kc.p_2 itemTertiaryCallback, kc.l_2 itemToggleCallback, kc.q_2 itemMenuContent, RecordingsViewModel viewModel) {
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
    public final Object a(Object obj) {
        H.C_2 listScope = (H.C_2) obj;
        lc.l_2.g(listScope, "$this$LazyColumn");
        Z.q1_2 uiState = this.uiState;
        // While the state holds no data, nothing is added here.
        RecordingsScreenState state = (RecordingsScreenState) ((DevicesState) uiState.getValue()).dataOrNull();
        if (state != null) {
            RecordingsReport recordingsReport = state.report;
            // The report header is added only when the state carries a report.
            if (recordingsReport != null) {
                kc.a_2 headerCallback = this.headerCallback;
                HeaderLambda headerLambda = new HeaderLambda(recordingsReport, headerCallback);
                listScope.b(new h0.a_2(1273388500, headerLambda, true));
            }
        }
        RecordingsScreenState currentState = (RecordingsScreenState) ((DevicesState) uiState.getValue()).dataOrNull();
        if (currentState != null) {
            for (MediaItemList mediaItemList : currentState.sections) {
                // Every section gets the same sectionState.
                Z.m0_2 sectionState = this.sectionState;
                ItemContentLambda itemContentLambda = new ItemContentLambda(mediaItemList, sectionState);
                // The section header is added before its items, so it always precedes them. A
                // section with no items still shows its header.
                listScope.b(new h0.a_2(-1226141166, itemContentLambda, true));
                List<HomeCardModel> items = mediaItemList.items;
                RecordingItemKey itemKey = new RecordingItemKey(0);
                // The count, the key and filter lambdas and the item content all use the same
                // items list, and the count is its size at this moment.
                int size = items.size();
                IndexedItemLambda indexedItemLambda = new IndexedItemLambda(0, itemKey, items);
                ItemFilterLambda itemFilterLambda = new ItemFilterLambda(items, 0);
                RecordingsViewModel viewModel = this.viewModel;
                AnalyticsTracker analyticsTracker = this.analyticsTracker;
                kc.p_2 itemCallback = this.itemCallback;
                kc.p_2 itemSecondaryCallback = this.itemSecondaryCallback;
                kc.l_2 itemSelectCallback = this.itemSelectCallback;
                kc.p_2 itemTertiaryCallback = this.itemTertiaryCallback;
                kc.l_2 itemToggleCallback = this.itemToggleCallback;
                kc.q_2 itemMenuContent = this.itemMenuContent;
                RecordingItemContent itemContent = new RecordingItemContent(items, analyticsTracker, mediaItemList, itemCallback, itemSecondaryCallback, itemSelectCallback, itemTertiaryCallback, itemToggleCallback, itemMenuContent, viewModel, sectionState);
                listScope.h(size, indexedItemLambda, itemFilterLambda, new h0.a_2(-1091073711, itemContent, true));
            }
        }
        return Xb.y_2.a;
    }
}
