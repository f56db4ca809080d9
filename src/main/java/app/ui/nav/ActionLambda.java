/*
 * Click handler for one grid card. It holds the analytics tracker, the card's index, its
 * HomeCardModel, the current Destination and six callbacks. Invoked with no arguments, it hands
 * them all to CardNavigation.navigateOnCardClick, which decides what the click does. ItemRowLambda
 * builds one per row and keeps it remembered in the composer, so a row gets a new instance only
 * when one of these values changes.
 */
package app.ui.nav;

import app.model.ContentType;

import app.analytics.AnalyticsTracker;

import app.ui3.CardNavigation;
import app.ui3.HomeCardModel;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ActionLambda implements Function0 {
   public final AnalyticsTracker tracker;
   public final int index;
   public final HomeCardModel item;
   public final Destination destination;
   public final Function2<Long, ContentType, Unit> onItemClick;
   public final Function2<Long, String, Unit> onSearchClick;
   public final Function1<String, Unit> onPrimaryTextAction;
   public final Function2<String, String, Unit> onPairAction;
   public final Function1<String, Unit> onSecondaryTextAction;
   public final Function3<Long, ContentType, Date, Unit> onScheduleClick;

   public ActionLambda(AnalyticsTracker tracker, int index, HomeCardModel item, Destination destination,
         Function2<? super Long, ? super ContentType, Unit> onItemClick,
         Function2<? super Long, ? super String, Unit> onSearchClick,
         Function1<? super String, Unit> onPrimaryTextAction,
         Function2<? super String, ? super String, Unit> onPairAction,
         Function1<? super String, Unit> onSecondaryTextAction,
         Function3<? super Long, ? super ContentType, ? super Date, Unit> onScheduleClick) {
      this.tracker = tracker;
      this.index = index;
      this.item = item;
      this.destination = destination;
      // These casts only narrow the wildcard types for storage. Generics are erased, so nothing is
      // checked at runtime.
      this.onItemClick = (Function2<Long, ContentType, Unit>)onItemClick;
      this.onSearchClick = (Function2<Long, String, Unit>)onSearchClick;
      this.onPrimaryTextAction = (Function1<String, Unit>)onPrimaryTextAction;
      this.onPairAction = (Function2<String, String, Unit>)onPairAction;
      this.onSecondaryTextAction = (Function1<String, Unit>)onSecondaryTextAction;
      this.onScheduleClick = (Function3<Long, ContentType, Date, Unit>)onScheduleClick;
   }

   @Override
   public final Object invoke() {
      // getId yields the row id of whichever Destination subclass this is, and that value is
      // passed on as the row id.
      Long rowId = this.destination.getId();
      Function2<String, String, Unit> pairAction = this.onPairAction;
      // The origin and the section title are left out (null), the same for every row.
      CardNavigation.navigateOnCardClick(this.tracker, this.index, this.item, rowId, null, null, this.onItemClick, this.onSearchClick, this.onPrimaryTextAction, pairAction, this.onSecondaryTextAction, this.onScheduleClick);
      return Unit.INSTANCE;
   }
}
