/*
 * Two-argument Compose lambda that stores every argument of DestinationContent.Content. Each time
 * it is called with a Composer, it calls Content again with those stored values and that composer.
 * The fields are final and set only in the constructor, so every call renders the same
 * destination, callbacks, modifier, tracker and actions.
 */
package app.ui.nav;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.analytics.AnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DestinationContentLambda implements Function2 {
   public final Destination destination;
   public final Function2 bottomBar;
   public final Function2 content;
   public final AnalyticsTracker uiState;
   public final NavigationActions onUpdate;
   public final Function3 onEdit;
   public final Function0 onBack;
   public final Function2 topBar;
   public final Modifier modifier;
   public final Function1 onItemClick;
   public final Function1 onSearch;

   public DestinationContentLambda(Destination destination, Function0 onBack, Function2 content, Function2 topBar, Function1 onItemClick, Function2 bottomBar, Function1 onSearch, Function3 onEdit, Modifier modifier, AnalyticsTracker uiState, NavigationActions onUpdate, int flags) {
      this.destination = destination;
      this.onBack = onBack;
      this.content = content;
      this.topBar = topBar;
      this.onItemClick = onItemClick;
      this.bottomBar = bottomBar;
      this.onSearch = onSearch;
      this.onEdit = onEdit;
      this.modifier = modifier;
      this.uiState = uiState;
      this.onUpdate = onUpdate;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // The incoming changed argument is ignored; the value passed on is always updateChangedFlags(1).
      int changed = RecomposeScopeImplKt.updateChangedFlags(1);
      Destination destination = this.destination;
      AnalyticsTracker tracker = this.uiState;
      NavigationActions actions = this.onUpdate;
      // Arguments go in the constructor's order, with the composer and the computed change value
      // appended last.
      DestinationContent.Content(destination, this.onBack, this.content, this.topBar, this.onItemClick, this.bottomBar, this.onSearch, this.onEdit, this.modifier, tracker, actions, composer, changed);
      return Unit.INSTANCE;
   }
}
