package app.account;

import androidx.compose.ui.res.PainterResources_androidKt;

import compose.bridge.ComposeBridge;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AccountIconContent implements Function2 {
  public static final AccountIconContent INSTANCE = new AccountIconContent();

  public AccountIconContent() {
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer $composer = (Composer) o;
    int $changed = ((Number) o1).intValue();
    // Nothing is drawn when the low two bits of $changed equal 2 and the composer is skipping; then
    // only skipToGroupEnd() runs.
    if (($changed & 3) == 2 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      ComposeBridge.defaultTintIcon(PainterResources_androidKt.painterResource(2131231250, $composer, 0), null, $composer, 48);
    }
    return Unit.INSTANCE;
  }
}
