package app.login;

import app.ui3.AppBarState;
import app.ui3.AppScaffoldKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Login screen scaffold; its body is a LoginContentColumn built from the same message, enabled
 * flag and callbacks.
 */
public final class LoginScaffoldContent
implements Function2 {
  public final B.F0_2 padding;

  public LoginScaffoldContent(B.F0_2 object2, LoginMessage message, boolean bl, Function0<Unit> function0, Function0<Unit> function02) {
    this.padding = object2;
    this.message = message;
    this.enabled = bl;
    this.onClick = function0;
    this.onDismiss = function02;
  }

  public final LoginMessage message;
  public final boolean enabled;
  public final Function0<Unit> onClick;
  public final Function0<Unit> onDismiss;

  @Override
  public Object invoke(Object object, Object object2) {
    Z.i_2 composer = (Z.i_2)object;
    // Only the value 2 in the low two flag bits, with composer.t() true, skips building the
    // scaffold.
    if ((((Number)object2).intValue() & 3) == 2 && composer.t()) {
      composer.y();
    } else {
      AppBarState appBarState = AppScaffoldKt.rememberAppBarState(this.padding, composer);
      Function0<Unit> onClick = this.onClick;
      Function0<Unit> onDismiss = this.onDismiss;
      LoginMessage message = this.message;
      boolean enabled = this.enabled;
      AppScaffoldKt.AppScaffold(null, null, 0L, null, null, appBarState, h0.b_2.c(1346599308, new LoginContentColumn(message, enabled, onClick, onDismiss), composer), composer, 1572864, 31);
    }
    return Unit.INSTANCE;
  }
}
