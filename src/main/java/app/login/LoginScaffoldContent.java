/*
 * Builds the login screen's AppScaffold. A scroll-fraction state is derived from the stored
 * ScrollState and used as the app bar state, and a LoginContentColumn built from the message, the
 * enabled flag and both callbacks becomes the scaffold content.
 */
package app.login;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui3.AppScaffoldKt;
import app.ui3.ScrollFractionState;
import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoginScaffoldContent
implements Function2 {
  /**
   * Holds the ScrollState that is passed to rememberScrollFraction to produce the app bar state.
   */
  public final ScrollState padding;

  public LoginScaffoldContent(ScrollState object2, LoginMessage message, boolean bl, Function0<Unit> function0, Function0<Unit> function02) {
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
    Composer composer = (Composer)object;
    // Only the value 2 in the low two flag bits, with composer.getSkipping() true, skips building the
    // scaffold.
    if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      ScrollFractionState appBarState = ComposeBridge.rememberScrollFraction(this.padding, composer, 0);
      Function0<Unit> onClick = this.onClick;
      Function0<Unit> onDismiss = this.onDismiss;
      LoginMessage message = this.message;
      boolean enabled = this.enabled;
      // rememberComposableLambda keeps one lambda instance across recompositions and updates it
      // with each new LoginContentColumn, so the scaffold gets a stable content parameter; the
      // scaffold arguments before appBarState are passed as null or 0.
      AppScaffoldKt.AppScaffold(null, null, 0L, null, null, appBarState, (Function2) ComposableLambdaKt.rememberComposableLambda(1346599308, true, new LoginContentColumn(message, enabled, onClick, onDismiss), composer, 54), composer, 1572864, 31);
    }
    return Unit.INSTANCE;
  }
}
