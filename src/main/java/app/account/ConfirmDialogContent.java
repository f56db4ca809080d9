/*
 * Restart body for ConfirmDialog.showConfirmDialog. It holds confirm, dismiss and the modifier,
 * and each invoke calls showConfirmDialog again with them and with the Composer passed as its
 * first argument.
 */
package app.account;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmDialogContent implements Function2 {

  public final Function0 dismiss;
  public final Modifier.Companion modifier;
  public final Function0 confirm;
  /**
   * $changed is accepted but not stored, so the restarted call never sees the caller's original
   * flags.
   */
  public ConfirmDialogContent(Function0 confirm, Function0 dismiss, Modifier.Companion modifier,
                       int $changed) {
    this.dismiss = dismiss;
    this.modifier = modifier;
    this.confirm = confirm;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer $composer = (Composer) o;
    Modifier.Companion modifier1 = this.modifier;
    Function0 dismiss1 = this.dismiss;
    // Flags are always RecomposeScopeImplKt.updateChangedFlags(1), whatever $changed the constructor received.
    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
    ConfirmDialog.showConfirmDialog(confirm, dismiss1, modifier1, $composer,
            flags);
    return Unit.INSTANCE;
  }
}
