/*
 * Fills a lazy vertical grid from the MediaItemList held in uiStateFlow. It adds a header item
 * that spans the whole line, drawn by GridItemLambda, then one cell per HomeCardModel, drawn by
 * ItemRowLambda with the tracker, destination and six callbacks. The list is read once per
 * invocation and shared by the key function and the cell renderer. So the count, keys and cells
 * all describe the same list.
 */
package app.ui.nav;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.analytics.AnalyticsTracker;
import app.ui3.HomeCardModel;
import app.ui3.MediaItemList;
import app.ui3.RecommendationMapper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class GridContentLambda implements Function1 {
   public final State uiStateFlow;
   public final AnalyticsTracker tracker;
   public final Destination destination;
   public final Function2 onItemClick;
   public final Function2 onSearchClick;
   public final Function1 onPrimaryTextAction;
   public final Function2 onPairAction;
   public final Function1 onSecondaryTextAction;
   public final Function3 onScheduleClick;

   public GridContentLambda(State uiStateFlow, AnalyticsTracker tracker, Destination destination, Function2 onItemClick, Function2 onSearchClick, Function1 onPrimaryTextAction, Function2 onPairAction, Function1 onSecondaryTextAction, Function3 onScheduleClick) {
      this.uiStateFlow = uiStateFlow;
      this.tracker = tracker;
      this.destination = destination;
      this.onItemClick = onItemClick;
      this.onSearchClick = onSearchClick;
      this.onPrimaryTextAction = onPrimaryTextAction;
      this.onPairAction = onPairAction;
      this.onSecondaryTextAction = onSecondaryTextAction;
      this.onScheduleClick = onScheduleClick;
   }

   @Override
   public final Object invoke(Object scopeArg) {
      LazyGridScope scope = (LazyGridScope)scopeArg;
      // A null grid scope throws NullPointerException naming the receiver.
      Intrinsics.checkNotNullParameter(scope, "$this$LazyVerticalGrid");
      Function1 span = compose.bridge.ComposeBridge.fullLineSpan();
      State uiStateFlow = this.uiStateFlow;
      GridItemLambda header = new GridItemLambda(uiStateFlow);
      // The header has a null key and a null content type. The span function makes it occupy the
      // full line instead of one column.
      scope.item(null, span, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1195296381, true, header));
      List<HomeCardModel> items = ((MediaItemList)uiStateFlow.getValue()).items;
      // The cell count is fixed here; an empty list leaves only the header.
      int size = items.size();
      // Each cell's key is RecommendationMapper.cacheKey of its item, so the grid can keep
      // per-item state when the list is reordered. Every cell has a null content type.
      Function1<Integer, Object> itemKeys = index -> RecommendationMapper.cacheKey(items.get(index));
      Function1<Integer, Object> itemTypes = index -> null;
      Destination destination = this.destination;
      Function1 onSecondaryTextAction = this.onSecondaryTextAction;
      Function3 onScheduleClick = this.onScheduleClick;
      AnalyticsTracker tracker = this.tracker;
      Function2 onItemClick = this.onItemClick;
      Function2 onSearchClick = this.onSearchClick;
      Function1 onPrimaryTextAction = this.onPrimaryTextAction;
      Function2 onPairAction = this.onPairAction;
      ItemRowLambda row = new ItemRowLambda(items, tracker, destination, onItemClick, onSearchClick, onPrimaryTextAction, onPairAction, onSecondaryTextAction, onScheduleClick);
      scope.items(size, itemKeys, null, itemTypes, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(1229287273, true, row));
      return Unit.INSTANCE;
   }
}
