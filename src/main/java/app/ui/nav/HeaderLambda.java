package app.ui.nav;

import Xb.y_2;

import app.ui3.RecommendationModel;

public final class HeaderLambda implements kc.p_2 {
   public final h0.a_2 headerState;
   public final RecommendationModel headerContent;

   public HeaderLambda(h0.a_2 headerState, RecommendationModel headerContent) {
      this.headerState = headerState;
      this.headerContent = headerContent;
   }

   @Override
   public final Object k(Object composerArg, Object changedArg) {
      Z.i_2 composer = (Z.i_2)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Skips the body when the low two bits equal 2 and composer.t() is true.
      if ((changed & 3) == 2) {
         if (composer.t()) {
            composer.y();
            return y_2.a;
         }
      }

      // Passes a fixed 48 instead of the incoming changed value.
      Integer flags = 48;
      this.headerState.h(this.headerContent, composer, flags);
      return y_2.a;
   }
}
