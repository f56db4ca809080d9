package profile.ui;

import K0.D_2$a;
import K0.g_2$a_2$a;
import K0.g_2$a_2$d;
import K0.g_2$a_2$e;
import K0.g_2$a_2$f;

import T.W3_2;
import T.f4_2;
import T.g4_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Draws state.image in a 160 box. Over it sits a second box, 0.3 of the height, painted with a
 * two-colour brush and holding a text label.
 */
public final class ProfileImagePreview implements kc.Function2 {
  public final ProfileUiState state;

  public ProfileImagePreview(ProfileUiState state) {
    this.state = state;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Z.Composer composer = (Z.Composer) obj;

    // When the low two flag bits equal 2 and t() is true, only y() runs and nothing is drawn. Any
    // other value draws the content.
    if ((((Number) obj2).intValue() & 3) == 2 && composer.t()) {
      composer.y();
    } else {
      l0.d_2 alignment = l0.b_2.a_2.h;
      androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
      // The image below fills this 160 box with fraction 1f.
      androidx.compose.ui.Modifier sizeModifier = androidx.compose.foundation.layout.i_2.l(companion, 160);
      I0.J_2 measurePolicy = G.j_2.e(alignment, false);
      int keyHash = composer.G();

      Z.w0_2 localMap = composer.B();
      androidx.compose.ui.Modifier materialized = androidx.compose.ui.c_2.c(composer, sizeModifier);

      K0.g_2.b_4.getClass();
      D_2$a nodeFactory = K0.g_2.a_2.b_4;

      // Both boxes require v() to be a Z.d_2. Otherwise C.i_2.k() runs and null is thrown, so
      // nothing after this point executes.
      if (!(composer.v() instanceof Z.d_2)) {
        C.i_2.k();
        throw null;
      }

      // nodeFactory is used only when n() is true. Otherwise C() is called instead.
      composer.s();
      if (composer.n()) composer.F(nodeFactory);
      else composer.C();

      g_2$a_2$d setMeasurePolicy = K0.g_2.a_2.g_4;
      I.N_2.e(composer, measurePolicy, setMeasurePolicy);

      g_2$a_2$f setLocalMap = K0.g_2.a_2.f_4;
      I.N_2.e(composer, localMap, setLocalMap);

      g_2$a_2$a setKeyHash = K0.g_2.a_2.j;
      // The key hash is written when n() is true or g() differs from it, so an unchanged key is
      // not written again.
      if (composer.n() || !lc.Intrinsics.areEqual(composer.g(), keyHash))
        E2.r_2.c(keyHash, composer, keyHash, setKeyHash);

      g_2$a_2$e setModifier = K0.g_2.a_2.d_4;
      I.N_2.e(composer, materialized, setModifier);

      I0.h_2 contentScale = I0.h_2.a_2.a;
      androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.i_2.c(companion, 1f);

      K4.g_2.a_2 requestBuilder = new K4.g_2.a_2((Context) composer.e(AndroidCompositionLocals_androidKt.b_4));
      requestBuilder.c = this.state.image;
      requestBuilder.b();

      A4.z_2.b(requestBuilder.a(), null, fillModifier, contentScale, null, composer, 1573296, 4024);

      // The overlay takes 0.3 of the height. Its brush runs from s0.C_2.g to the colour scheme's
      // a().
      androidx.compose.ui.Modifier heightModifier = androidx.compose.foundation.layout.i_2.b(androidx.compose.foundation.layout.i_2.a, 0.3f);
      long startColorValue = s0.C_2.g;
      s0.C_2 startColor = new s0.C_2(startColorValue);
      long endColorValue = ((T.k0_2) composer.e(T.l0_2.a_5)).a();

      androidx.compose.ui.Modifier overlayModifier = androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.a_2.a(heightModifier,
              s0.u_2.a_2.b(Yb.o_2.l(new s0.C_2[]{startColor, new s0.C_2(endColorValue)}), 0f, 0f, 14)), 8);
      I0.J_2 overlayMeasurePolicy = G.j_2.e(alignment, false);

      int overlayKeyHash = composer.G();

      Z.w0_2 overlayLocalMap = composer.B();
      androidx.compose.ui.Modifier overlayMaterialized = androidx.compose.ui.c_2.c(composer, overlayModifier);

      if (!(composer.v() instanceof Z.d_2)) {
        C.i_2.k();
        throw null;
      }

      composer.s();
      if (composer.n()) composer.F(nodeFactory);
      else composer.C();

      // The overlay reuses the outer box's setters in the same order: measure policy, local map,
      // key hash, modifier.
      I.N_2.e(composer, overlayMeasurePolicy, setMeasurePolicy);
      I.N_2.e(composer, overlayLocalMap, setLocalMap);

      if (composer.n() || !lc.Intrinsics.areEqual(composer.g(), overlayKeyHash))
        E2.r_2.c(overlayKeyHash, composer, overlayKeyHash, setKeyHash);

      I.N_2.e(composer, overlayMaterialized, setModifier);

      String str = G.T0_2.l(2131821343, composer);

      W3_2.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
              ((f4_2) composer.e(g4_2.b)).k, composer, 0, 0, 65534);

      // The two K() calls close the overlay and then the outer box. They must stay paired with the
      // two s() calls above.
      composer.K();
      composer.K();
    }
    return Xb.Unit.INSTANCE;
  }
}
