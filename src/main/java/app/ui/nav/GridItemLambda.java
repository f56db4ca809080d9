package app.ui.nav;

import B.C0_2;

import E2.r_2;

import G.s_2;

import I.N_2;
import I.t_2;

import K0.D_2$a;
import K0.g_2$a_2$a;

import Xb.y_2;

import Z.m0_2;
import Z.w0_2;

import kc.q_2;

import widgets.SliderKt;

/**
 * Header item: a column holding the UiState title, followed by a spacer built with the value 8.
 */
public final class GridItemLambda implements q_2 {
   public final m0_2 uiStateFlow;

   public GridItemLambda(m0_2 uiStateFlow) {
      this.uiStateFlow = uiStateFlow;
   }

   @Override
   public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
      t_2 itemScope = (t_2)scopeArg;
      Z.i_2 composer = (Z.i_2)composerArg;
      int changed = ((Number)changedArg).intValue();
      lc.l_2.g(itemScope, "$this$item");
      // Skips the body when (changed & 0x11) equals 16 and composer.t() is true.
      if ((changed & 0x11) == 16 && composer.t()) {
         composer.y();
      } else {
         androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.w;
         G.t_2 measurePolicy = s_2.a(G.e_2.c, l0.b_2.a_2.m, composer, 0);
         int keyHash = composer.G();
         w0_2 locals = composer.B();
         androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, modifier);
         K0.g_2.b_4.getClass();
         D_2$a nodeFactory = K0.g_2.a_2.b_4;
         // composer.v() must be a Z.d_2; otherwise C.i_2.k() is called and throw null ends the
         // method.
         if (!(composer.v() instanceof Z.d_2)) {
            C.i_2.k();
            throw null;
         }

         composer.s();
         if (composer.n()) {
            composer.F(nodeFactory);
         } else {
            composer.C();
         }

         N_2.e(composer, measurePolicy, K0.g_2.a_2.g_4);
         N_2.e(composer, locals, K0.g_2.a_2.f_4);
         g_2$a_2$a setKeyHash = K0.g_2.a_2.j;
         // keyHash is written only when composer.n() is true or the stored value differs from it.
         if (composer.n() || !lc.l_2.b(composer.g(), keyHash)) {
            r_2.c(keyHash, composer, keyHash, setKeyHash);
         }

         N_2.e(composer, materialized, K0.g_2.a_2.d_4);
         androidx.compose.ui.e_2 titleModifier = androidx.compose.foundation.layout.g_2.h(modifier, 4, 0.0F, 2);
         // The title is read from the current UiState on every call.
         SliderKt.Title(((UiState)this.uiStateFlow.getValue()).title, titleModifier, composer, 48);
         C0_2.a(composer, androidx.compose.foundation.layout.i_2.e(modifier, 8));
         composer.K();
      }

      return y_2.a;
   }
}
