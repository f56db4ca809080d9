package app.ui.nav;

import I.t_2;

import Xb.y_2;

import analytics.AnalyticsTracker;

import app.ui3.OptionRowKt;
import widgets.channelIdHolder;

import java.util.List;

import kc.q_2;
import kc.r_2;

/**
 * Draws the row for one index of items and keeps its click handler across calls while its inputs
 * stay the same.
 */
public final class ItemRowLambda extends lc.m_2 implements r_2 {
   public final List items;
   public final AnalyticsTracker tracker;
   public final Destination destination;
   public final kc.p_2 onItemClick;
   public final kc.p_2 onSearchClick;
   public final kc.l_2 onPrimaryTextAction;
   public final kc.p_2 onPairAction;
   public final kc.l_2 onSecondaryTextAction;
   public final q_2 onScheduleClick;

   public ItemRowLambda(List items, AnalyticsTracker tracker, Destination destination, kc.p_2 onItemClick, kc.p_2 onSearchClick, kc.l_2 onPrimaryTextAction, kc.p_2 onPairAction, kc.l_2 onSecondaryTextAction, q_2 onScheduleClick) {
      super(4);
      this.items = items;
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
   public final Object j(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      t_2 itemScope = (t_2)scopeArg;
      int index = ((Number)indexArg).intValue();
      Z.i_2 composer = (Z.i_2)composerArg;
      int changed = ((Number)changedArg).intValue();
      int dirty;
      // When bits 0x6 of changed are clear, the scope's change state is worked out here: 4 if
      // composer.L(itemScope), else 2.
      if ((changed & 6) == 0) {
         dirty = (composer.L(itemScope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Likewise for the index in bits 0x30: 32 if composer.j(index), else 16.
      if ((changed & 0x30) == 0) {
         dirty |= composer.j(index) ? 32 : 16;
      }

      // Skips only when dirty has bits 0x92 set and 0x01 clear and composer.t() is true.
      if ((dirty & 0x93) == 146 && composer.t()) {
         composer.y();
      } else {
         // index runs over the size passed with this same list, so get stays in range.
         channelIdHolder item = (channelIdHolder)this.items.get(index);
         composer.M(-1932754615);
         androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.g(androidx.compose.ui.e_2.a_2.w, 4, 8)
               .g(androidx.compose.foundation.layout.i_2.a);
         composer.M(1184592626);
         boolean trackerChanged = composer.m(this.tracker);
         // The handler is stale if the index, tracker or item changed; the destination and each
         // callback are checked next.
         boolean invalid = ((dirty & 0x70 ^ 0x30) > 32 && composer.j(index) || (dirty & 0x30) == 32) | trackerChanged | composer.m(item);
         Destination destination = this.destination;
         invalid = invalid | composer.L(destination) | composer.L(this.onItemClick) | composer.L(this.onSearchClick) | composer.L(this.onPrimaryTextAction) | composer.L(this.onPairAction) | composer.L(this.onSecondaryTextAction) | composer.L(this.onScheduleClick);
         Object remembered = composer.g();
         // A new ActionLambda is built only when an input changed or nothing is remembered yet, so
         // OptionRow gets the same onClick instance otherwise.
         if (invalid || remembered == Z.i_2.a_2.a) {
            kc.l_2 onSecondaryTextAction = this.onSecondaryTextAction;
            q_2 onScheduleClick = this.onScheduleClick;
            AnalyticsTracker tracker = this.tracker;
            kc.p_2 onItemClick = this.onItemClick;
            kc.p_2 onSearchClick = this.onSearchClick;
            kc.l_2 onPrimaryTextAction = this.onPrimaryTextAction;
            kc.p_2 onPairAction = this.onPairAction;
            remembered = new ActionLambda(tracker, index, item, destination, onItemClick, onSearchClick, onPrimaryTextAction, onPairAction, onSecondaryTextAction, onScheduleClick);
            composer.E(remembered);
         }

         kc.a_2 onClick = (kc.a_2)remembered;
         // Closes the M group opened just before the modifier was built.
         composer.D();
         OptionRowKt.OptionRow(true, false, false, onClick, item, modifier, false, null, null, null, composer, 197046, 960);
         // Closes the outer M group opened after the item was read.
         composer.D();
      }

      return y_2.a;
   }
}
