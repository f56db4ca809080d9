package app.ui.nav;

import E2.u_2;

import I.J_2;

import L0.Z_2;

import Xb.y_2;

import Z.m0_2;

import analytics.AnalyticsTracker;

import widgets.channelIdHolder;

import java.util.List;

import kc.q_2;

/**
 * Fills the lazy grid: one header item, then one row for each entry of UiState.items.
 */
public final class GridContentLambda implements kc.l_2 {
   public final m0_2 uiStateFlow;
   public final AnalyticsTracker tracker;
   public final Destination destination;
   public final kc.p_2 onItemClick;
   public final kc.p_2 onSearchClick;
   public final kc.l_2 onPrimaryTextAction;
   public final kc.p_2 onPairAction;
   public final kc.l_2 onSecondaryTextAction;
   public final q_2 onScheduleClick;

   public GridContentLambda(m0_2 uiStateFlow, AnalyticsTracker tracker, Destination destination, kc.p_2 onItemClick, kc.p_2 onSearchClick, kc.l_2 onPrimaryTextAction, kc.p_2 onPairAction, kc.l_2 onSecondaryTextAction, q_2 onScheduleClick) {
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
   public final Object a(Object scopeArg) {
      J_2 scope = (J_2)scopeArg;
      lc.l_2.g(scope, "$this$LazyVerticalGrid");
      Cb.m_2 span = new Cb.m_2(3);
      m0_2 uiStateFlow = this.uiStateFlow;
      GridItemLambda header = new GridItemLambda(uiStateFlow);
      // The header is added before the item rows, so it always comes first in the grid.
      u_2.b(scope, span, new h0.a_2(-1195296381, header, true), 5);
      // The list is read once here; the count, the key and type providers and the row lambda all
      // use this same list, so they agree within one pass.
      List<channelIdHolder> items = ((UiState)uiStateFlow.getValue()).items;
      Qa.e_2 itemKey = new Qa.e_2(3);
      int size = items.size();
      Z_2 itemKeys = new Z_2(2, itemKey, items);
      ib.i_2 itemTypes = new ib.i_2(1, items);
      Destination destination = this.destination;
      kc.l_2 onSecondaryTextAction = this.onSecondaryTextAction;
      q_2 onScheduleClick = this.onScheduleClick;
      AnalyticsTracker tracker = this.tracker;
      kc.p_2 onItemClick = this.onItemClick;
      kc.p_2 onSearchClick = this.onSearchClick;
      kc.l_2 onPrimaryTextAction = this.onPrimaryTextAction;
      kc.p_2 onPairAction = this.onPairAction;
      ItemRowLambda row = new ItemRowLambda(items, tracker, destination, onItemClick, onSearchClick, onPrimaryTextAction, onPairAction, onSecondaryTextAction, onScheduleClick);
      scope.g(size, itemKeys, itemTypes, new h0.a_2(1229287273, row, true));
      return y_2.a;
   }
}
