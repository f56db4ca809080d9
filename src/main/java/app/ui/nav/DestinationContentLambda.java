package app.ui.nav;

import Xb.y_2;

import Z.E0_2;

import analytics.AnalyticsTracker;

import kc.q_2;

/**
 * Holds every argument of DestinationContent.Content and forwards them when invoked with a
 * composer. The flags constructor argument is not kept.
 */
public final class DestinationContentLambda implements kc.p_2 {
   public final Destination destination;
   public final kc.p_2 bottomBar;
   public final kc.p_2 content;
   public final AnalyticsTracker uiState;
   public final NavigationActions onUpdate;
   public final q_2 onEdit;
   public final kc.a_2 onBack;
   public final kc.p_2 topBar;
   public final androidx.compose.ui.e_2.a_2 modifier;
   public final kc.l_2 onItemClick;
   public final kc.l_2 onSearch;

   public DestinationContentLambda(Destination destination, kc.a_2 onBack, kc.p_2 content, kc.p_2 topBar, kc.l_2 onItemClick, kc.p_2 bottomBar, kc.l_2 onSearch, q_2 onEdit, androidx.compose.ui.e_2.a_2 modifier, AnalyticsTracker uiState, NavigationActions onUpdate, int flags) {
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
   public final Object k(Object composerArg, Object changedArg) {
      Z.i_2 composer = (Z.i_2)composerArg;
      // The incoming changed argument is ignored; the value passed on is always E0_2.c(1).
      int changed = E0_2.c(1);
      Destination destination = this.destination;
      AnalyticsTracker tracker = this.uiState;
      NavigationActions actions = this.onUpdate;
      DestinationContent.Content(destination, this.onBack, this.content, this.topBar, this.onItemClick, this.bottomBar, this.onSearch, this.onEdit, this.modifier, tracker, actions, composer, changed);
      return y_2.a;
   }
}
