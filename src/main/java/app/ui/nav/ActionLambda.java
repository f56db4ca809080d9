package app.ui.nav;

import app.model.ContentType;

import Xb.y_2;

import analytics.AnalyticsTracker;

import app.ui3.CardNavigation;
import widgets.channelIdHolder;

import java.util.Date;

import kc.q_2;

/**
 * Click handler for one grid row; passes the captured row data and callbacks to
 * CardNavigation.navigate.
 */
public final class ActionLambda implements kc.a_2 {
   public final AnalyticsTracker tracker;
   public final int index;
   public final channelIdHolder item;
   public final Destination destination;
   public final kc.p_2<Long, ContentType, y_2> onItemClick;
   public final kc.p_2<Long, String, y_2> onSearchClick;
   public final kc.l_2<String, y_2> onPrimaryTextAction;
   public final kc.p_2<String, String, y_2> onPairAction;
   public final kc.l_2<String, y_2> onSecondaryTextAction;
   public final q_2<Long, ContentType, Date, y_2> onScheduleClick;

   public ActionLambda(AnalyticsTracker tracker, int index, channelIdHolder item, Destination destination,
         kc.p_2<? super Long, ? super ContentType, y_2> onItemClick,
         kc.p_2<? super Long, ? super String, y_2> onSearchClick,
         kc.l_2<? super String, y_2> onPrimaryTextAction,
         kc.p_2<? super String, ? super String, y_2> onPairAction,
         kc.l_2<? super String, y_2> onSecondaryTextAction,
         q_2<? super Long, ? super ContentType, ? super Date, y_2> onScheduleClick) {
      this.tracker = tracker;
      this.index = index;
      this.item = item;
      this.destination = destination;
      // These unchecked casts narrow the wildcard callback types. Generics are erased, so nothing
      // is checked at run time.
      this.onItemClick = (kc.p_2<Long, ContentType, y_2>)onItemClick;
      this.onSearchClick = (kc.p_2<Long, String, y_2>)onSearchClick;
      this.onPrimaryTextAction = (kc.l_2<String, y_2>)onPrimaryTextAction;
      this.onPairAction = (kc.p_2<String, String, y_2>)onPairAction;
      this.onSecondaryTextAction = (kc.l_2<String, y_2>)onSecondaryTextAction;
      this.onScheduleClick = (q_2<Long, ContentType, Date, y_2>)onScheduleClick;
   }

   @Override
   public final Object c() {
      // Uses the destination's getId, which every subclass answers with its rowId, boxed to Long.
      // It is read when the click happens, not when the handler is built.
      Long rowId = this.destination.getId();
      kc.p_2<String, String, y_2> pairAction = this.onPairAction;
      // null and 48 are fixed arguments, the same for every row.
      CardNavigation.navigate(this.tracker, this.index, this.item, rowId, null, this.onItemClick, this.onSearchClick, this.onPrimaryTextAction, pairAction, this.onSecondaryTextAction, this.onScheduleClick, 48);
      return y_2.a;
   }
}
