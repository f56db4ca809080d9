/*
 * Composable body for one grid cell. Given the cell index, it takes the HomeCardModel at that
 * position in items and draws an enabled OptionRow whose click handler is an ActionLambda. The
 * handler sits in the composer's remembered slot and is rebuilt only when the index, tracker,
 * item, destination or any callback changes, so an unchanged row keeps the same handler instance.
 * First the method fills in the caller's missing change bits for the scope and index, then it uses
 * them to decide whether to skip.
 */
package app.ui.nav;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.analytics.AnalyticsTracker;

import app.ui3.HomeCardModel;
import app.ui3.OptionRowKt;
import compose.bridge.ComposeBridge;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ItemRowLambda extends Lambda implements Function4 {
   public final List items;
   public final AnalyticsTracker tracker;
   public final Destination destination;
   public final Function2 onItemClick;
   public final Function2 onSearchClick;
   public final Function1 onPrimaryTextAction;
   public final Function2 onPairAction;
   public final Function1 onSecondaryTextAction;
   public final Function3 onScheduleClick;

   public ItemRowLambda(List items, AnalyticsTracker tracker, Destination destination, Function2 onItemClick, Function2 onSearchClick, Function1 onPrimaryTextAction, Function2 onPairAction, Function1 onSecondaryTextAction, Function3 onScheduleClick) {
      // Arity 4: scope, index, composer and change flags.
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
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      LazyGridItemScope itemScope = (LazyGridItemScope)scopeArg;
      int index = ((Number)indexArg).intValue();
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      int dirty;
      // When bits 0x6 of changed are clear, the scope's change state is worked out here: 4 if
      // composer.changed(itemScope), else 2.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Likewise for the index in bits 0x30: 32 if composer.changed(index), else 16.
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(index) ? 32 : 16;
      }

      // Skips only when dirty has bits 0x92 set and 0x01 clear and the composer is skipping.
      if ((dirty & 0x93) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // index must be within 0 to items.size() - 1. GridContentLambda supplies it, using the
         // size of this same list as the cell count.
         HomeCardModel item = (HomeCardModel)this.items.get(index);
         composer.startReplaceGroup(-1932754615);
         // Padding values 4, 8, 4, 8 are given through ComposeBridge.padding, and the row fills
         // the full width.
         Modifier modifier = ComposeBridge.padding(Modifier.Companion, 4, 8, 4, 8)
               .then(SizeKt.fillMaxWidth(Modifier.Companion, 1f));
         composer.startReplaceGroup(1184592626);
         boolean trackerChanged = composer.changedInstance(this.tracker);
         // Index bits of 32 count as changed, and 16 counts as unchanged. Example: with 16, (16 ^
         // 48) = 32 is not above 32, so index adds false. The non-short-circuit | makes every
         // changed call run on each pass, keeping the composer's recorded values in the same order
         // every time.
         boolean invalid = ((dirty & 0x70 ^ 0x30) > 32 && composer.changed(index) || (dirty & 0x30) == 32) | trackerChanged | composer.changedInstance(item);
         Destination destination = this.destination;
         invalid = invalid | composer.changed(destination) | composer.changed(this.onItemClick) | composer.changed(this.onSearchClick) | composer.changed(this.onPrimaryTextAction) | composer.changed(this.onPairAction) | composer.changed(this.onSecondaryTextAction) | composer.changed(this.onScheduleClick);
         Object remembered = composer.rememberedValue();
         // getEmpty marks a slot never written, so the first composition always builds the
         // handler.
         if (invalid || remembered == Composer.Companion.getEmpty()) {
            Function1 onSecondaryTextAction = this.onSecondaryTextAction;
            Function3 onScheduleClick = this.onScheduleClick;
            AnalyticsTracker tracker = this.tracker;
            Function2 onItemClick = this.onItemClick;
            Function2 onSearchClick = this.onSearchClick;
            Function1 onPrimaryTextAction = this.onPrimaryTextAction;
            Function2 onPairAction = this.onPairAction;
            remembered = new ActionLambda(tracker, index, item, destination, onItemClick, onSearchClick, onPrimaryTextAction, onPairAction, onSecondaryTextAction, onScheduleClick);
            composer.updateRememberedValue(remembered);
         }

         Function0 onClick = (Function0)remembered;
         // Closes the group opened just before the modifier was built.
         composer.endReplaceGroup();
         // The row, enabled (its other flags and slots are left at their defaults).
         OptionRowKt.OptionRow(true, onClick, item, modifier, composer, 0);
         // Closes the outer group opened after the item was read.
         composer.endReplaceGroup();
      }

      return Unit.INSTANCE;
   }
}
