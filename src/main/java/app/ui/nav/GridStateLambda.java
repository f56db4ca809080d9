package app.ui.nav;

import I.P_2;

import Xb.y_2;

import Z.m0_2;

import app.ui3.LazyGridSliderState;
import widgets.SliderKt;

/**
 * Builds the top bar for the grid screen from the grid state, the header callback and the current
 * UiState title.
 */
public final class GridStateLambda implements kc.p_2 {
   public final P_2 lazyGridState;
   public final kc.a_2<y_2> header;
   public final m0_2 uiStateFlow;

   public GridStateLambda(P_2 lazyGridState, kc.a_2 header, m0_2 uiStateFlow) {
      this.lazyGridState = lazyGridState;
      this.header = header;
      this.uiStateFlow = uiStateFlow;
   }

   @Override
   public final Object k(Object composerArg, Object changedArg) {
      Z.i_2 composer = (Z.i_2)composerArg;
      // Skips the body only when the low two bits of changed equal 2 and composer.t() is true.
      if ((((Number)changedArg).intValue() & 3) == 2 && composer.t()) {
         composer.y();
      } else {
         P_2 lazyGridState = this.lazyGridState;
         lc.l_2.g(lazyGridState, "lazyGridState");
         composer.M(-379324461);
         composer.M(-817848435);
         // A new LazyGridSliderState is built only when lazyGridState changed or nothing is
         // remembered yet; otherwise the same instance is reused.
         boolean stateChanged = composer.L(lazyGridState);
         Object remembered = composer.g();
         if (stateChanged || remembered == Z.i_2.a_2.a) {
            remembered = new LazyGridSliderState(lazyGridState);
            composer.E(remembered);
         }

         LazyGridSliderState scrollState = (LazyGridSliderState)remembered;
         // These two D calls pair with the two M calls above and must stay balanced.
         composer.D();
         composer.D();
         String title = ((UiState)this.uiStateFlow.getValue()).title;
         SliderKt.TopBar(this.header, title, null, null, 0L, null, scrollState, composer, 0);
      }

      return y_2.a;
   }
}
