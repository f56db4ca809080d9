package app.account;

import Xb.Unit;

import Z.Composer;
import Z.E0_2;

import androidx.compose.ui.Modifier;

import kc.Function0;
import kc.Function2;

/**
 * Calls showConfirmDialog again with the captured confirm, dismiss and modifier. ConfirmDialog
 * stores an instance in its scope's d.
 */
public final class ConfirmDialogContent implements Function2 {

  public final Function0 dismiss;
  public final Modifier.a_2 modifier;
  public final Function0 confirm;
  public ConfirmDialogContent(Function0 confirm, Function0 dismiss, Modifier.a_2 modifier,
                       int $changed) {
    this.dismiss = dismiss;
    this.modifier = modifier;
    this.confirm = confirm;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer $composer = (Composer) o;
    Modifier.a_2 modifier1 = this.modifier;
    Function0 dismiss1 = this.dismiss;
    // Flags are always E0_2.c(1), whatever $changed the constructor received.
    int flags = E0_2.c(1);
    ConfirmDialog.showConfirmDialog(confirm, dismiss1, modifier1, $composer,
            flags);
    return Unit.a;
  }
}
