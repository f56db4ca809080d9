package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Button icon content whose only state is enabled, which picks the 1.0f or 0.2f factor, so a
 * disabled icon is still drawn.
 */
public final class IconButtonContent
implements Function3 {
  public final boolean enabled;

  public IconButtonContent(boolean bl) {
    this.enabled = bl;
  }

  @Override
  public Object invoke(Object object, Object object2, Object object3) {
    G.z0_2 rowScope = (G.z0_2)object;
    Z.i_2 composer = (Z.i_2)object2;
    int n2 = ((Number)object3).intValue();
    Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
    // The short path needs exactly 16 under mask 0x11: bit 4 set and bit 0 clear.
    if ((n2 & 0x11) == 16 && composer.t()) {
      composer.y();
    } else {
      androidx.compose.ui.e_2 modifier = lc.C_2.b(androidx.compose.foundation.layout.i_2.l(androidx.compose.ui.e_2.a_2.w, 20), this.enabled ? 1.0f : 0.2f);
      T.q1_2.a(P0.d_2.a(2131231249, 0, composer), null, modifier, s0.C_2.d, composer, 3120, 0);
    }
    return Unit.INSTANCE;
  }
}
