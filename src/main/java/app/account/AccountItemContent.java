package app.account;

import H.e_2;

import Xb.Unit;

import Z.Composer;

import B.C0_2;

import androidx.compose.ui.Modifier;

import kc.Function3;

public final class AccountItemContent implements Function3 {
  public static final AccountItemContent INSTANCE = new AccountItemContent();

  public AccountItemContent() {
  }

  @Override
  public final Object invoke(Object o, Object o1, Object o2) {
    e_2 $this$item = (e_2) o;
    Composer $composer = (Composer) o1;
    int $changed = ((Number) o2).intValue();
    lc.Intrinsics.g($this$item, "$this$item");
    // Mask 17 tests bits 0 and 4. Only the value 16, with t() true, makes y() run in place of the
    // drawing call.
    if (($changed & 17) == 16 && $composer.t()) {
      $composer.y();
    } else {
      C0_2.a($composer, androidx.compose.foundation.layout.i_2.e(Modifier.a_2.w, 24));
    }
    return Unit.a;
  }
}
