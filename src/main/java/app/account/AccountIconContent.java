package app.account;

import T.q1_2;

import Xb.Unit;

import Z.Composer;

import kc.Function2;

public final class AccountIconContent implements Function2 {
  public static final AccountIconContent INSTANCE = new AccountIconContent();

  public AccountIconContent() {
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer $composer = (Composer) o;
    int $changed = ((Number) o1).intValue();
    // Nothing is drawn when the low two bits of $changed equal 2 and t() is true; then only y()
    // runs.
    if (($changed & 3) == 2 && $composer.t()) {
      $composer.y();
    } else {
      q1_2.a(P0.d_2.a(2131231250, 0, $composer), null, null, 0L, $composer, 48, 12);
    }
    return Unit.a;
  }
}
