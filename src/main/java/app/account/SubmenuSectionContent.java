package app.account;

import G.T0_2;

import T.k0_2;
import T.l0_2;

import Xb.Unit;

import Z.Composer;

import app.tvguide.CombinedAction;
import app.ui3.MenuItems;

import kc.Function0;
import kc.Function3;

public final class SubmenuSectionContent implements Function3 {

  public final Function0<Unit> onFirstItem;
  public final Function0<Unit> onSecondItem;
  public SubmenuSectionContent(Function0<Unit> onFirstItem, Function0<Unit> onSecondItem) {
    this.onFirstItem = onFirstItem;
    this.onSecondItem = onSecondItem;
  }

  @Override
  public final Object invoke(Object o, Object o1, Object o2) {
    G.u_2 $this$SubmenuSection = (G.u_2) o;
    Composer $composer = (Composer) o1;
    int $dirty = ((Number) o2).intValue();
    lc.Intrinsics.g($this$SubmenuSection, "$this$SubmenuSection");
    // Draws unless bits 0 and 4 of $dirty equal exactly 16 and t() is true; in that case only y()
    // runs.
    if (($dirty & 17) != 16 || !$composer.t()) {
      String text = T0_2.l(2131821419, $composer);
      long color = ((k0_2) $composer.e(l0_2.a_5)).b();
      // M(-946057518) is paired with D() below. Both must run on every pass through this branch.
      $composer.M(-946057518);
      // Both L checks run before the test, so each callback is checked on every pass even when the
      // first already changed.
      boolean changedFirst = $composer.L(this.onFirstItem);
      boolean changedSecond = $composer.L(this.onSecondItem);
      Object remembered = $composer.g();
      // Recreate the click handler only when one of the callbacks changed
      if (changedFirst | changedSecond || remembered ==
              Composer.a_2.a) {
        remembered = new CombinedAction(2, this.onFirstItem, this.onSecondItem);
        $composer.E(remembered);
      }

      Function0 onClick = (Function0) remembered;
      $composer.D();
      MenuItems.textItem(text, onClick, null, null, null, null, color, $composer,
              0, 60);
    } else {
      $composer.y();
    }

    return Unit.a;
  }
}
