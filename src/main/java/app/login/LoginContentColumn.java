package app.login;

import androidx.compose.foundation.layout.FillElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Login screen column showing an optional message and, only when enabled, the action button.
 */
public final class LoginContentColumn
implements Function2 {
  public final LoginMessage message;
  public final boolean enabled;
  public final Function0<Unit> onClick;
  public final Function0<Unit> onDismiss;

  public LoginContentColumn(LoginMessage message, boolean bl, Function0<Unit> function0, Function0<Unit> function02) {
    this.message = message;
    this.enabled = bl;
    this.onClick = function0;
    this.onDismiss = function02;
  }

  @Override
  public Object invoke(Object object, Object object2) {
    Z.i_2 composer = (Z.i_2)object;
    // Only the value 2 in the low two flag bits, with composer.t() true, takes the composer.y()
    // path; any other value emits the whole column.
    if ((((Number)object2).intValue() & 3) == 2 && composer.t()) {
      composer.y();
    } else {
      androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.w;
      FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
      G.y0_2 measurePolicy = G.x0_2.b(G.e_2.a, l0.b_2.a_2.j, composer, 0);
      int keyHash = composer.G();
      Z.w0_2 localMap = composer.B();
      androidx.compose.ui.e_2 modifier = androidx.compose.ui.c_2.c(composer, fillElement);
      K0.g_2.b_4.getClass();
      K0.D_2.a nodeFactory = K0.g_2.a_2.b_4;
      // throw null ends this branch even if C.i_2.k() returns.
      if (!(composer.v() instanceof Z.d_2)) {
        C.i_2.k();
        throw null;
      }
      composer.s();
      // Either path leads to the same set calls below, so the measure policy, local map and
      // modifier are always applied.
      if (composer.n()) {
        composer.F(nodeFactory);
      } else {
        composer.C();
      }
      I.N_2.e(composer, measurePolicy, K0.g_2.a_2.g_4);
      I.N_2.e(composer, localMap, K0.g_2.a_2.f_4);
      K0.g_2.a_2.a setKeyHash = K0.g_2.a_2.j;
      // The key hash is written when composer.n() holds or when the stored value differs from
      // keyHash.
      if (composer.n() || !Intrinsics.areEqual(composer.g(), keyHash)) {
        E2.r_2.c(keyHash, composer, keyHash, setKeyHash);
      }
      I.N_2.e(composer, modifier, K0.g_2.a_2.d_4);
      G.A0_2 columnScope = G.A0_2.a;
      // Each M call is closed by a D call after its conditional content, so the group stays
      // balanced whether or not the content is emitted.
      composer.M(100040083);
      LoginMessage message = this.message;
      if (message != null) {
        LoginMessageViewKt.LoginMessageView(message, this.onDismiss, null, composer, 0);
      }
      composer.D();
      B.C0_2.a(composer, columnScope.a(companion, 1.0f, true));
      composer.M(100051005);
      if (this.enabled) {
        h0.a_2 buttonLabel = LoginComposableSingletons.actionButtonLabel;
        T.j0_2.b(this.onClick, null, false, null, null, null, buttonLabel, composer, 805306368, 510);
      }
      composer.D();
      composer.K();
    }
    return Unit.INSTANCE;
  }
}
