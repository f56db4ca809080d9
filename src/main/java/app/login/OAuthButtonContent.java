package app.login;

import eu.obvano.core.model.OAuthLoginOption;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Button content for one OAuth login option: its image and name, passed 1.0f when enabled and 0.2f
 * otherwise, so disabled options still render.
 */
public final class OAuthButtonContent
implements Function3 {
  public final OAuthLoginOption option;
  public final boolean enabled;

  public OAuthButtonContent(OAuthLoginOption oAuthLoginOption, boolean bl) {
    this.option = oAuthLoginOption;
    this.enabled = bl;
  }

  @Override
  public Object invoke(Object object, Object object2, Object object3) {
    G.z0_2 rowScope = (G.z0_2)object;
    Z.i_2 composer = (Z.i_2)object2;
    int n2 = ((Number)object3).intValue();
    Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
    // Here the mask is 0x11, and the short path needs exactly 16: bit 4 set and bit 0 clear.
    if ((n2 & 0x11) == 16 && composer.t()) {
      composer.y();
    } else {
      OAuthLoginOption option = this.option;
      String name = option.name;
      androidx.compose.ui.e_2 modifier = lc.C_2.b(androidx.compose.foundation.layout.i_2.l(androidx.compose.ui.e_2.a_2.w, 56), this.enabled ? 1.0f : 0.2f);
      A4.z_2.b(option.image, name, modifier, null, null, composer, 0, 4088);
    }
    return Unit.INSTANCE;
  }
}
