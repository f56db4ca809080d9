package app.account;

import G.T0_2;

import Z.C0_2;
import Z.Composer;
import Z.ComposerImpl;

import androidx.compose.ui.Modifier;

import app.dialog.DialogButtonsContent;
import app.ui3.Dialogs;

import kc.Function0;

public final class ConfirmDialog {
  public static final void showConfirmDialog(Function0 confirm, Function0 dismiss,
                                Modifier.a_2 modifier,
                                Composer $composer, int $changed) {
    lc.Intrinsics.g(confirm, "confirm");
    lc.Intrinsics.g(dismiss, "dismiss");
    ComposerImpl composerImpl = $composer.q(-1272935404);
    // Bit 4 or 2 comes from confirm, 32 or 16 from dismiss, and 384 is always ORed in on top of
    // $changed.
    int $dirty = (composerImpl.m(confirm) ? 4 : 2) | $changed
            | (composerImpl.m(dismiss) ? 32 : 16) | 384;
    // 0x93 is 146 plus bit 0. Drawing is skipped only when the masked bits equal 146 and t() is
    // true.
    if (($dirty & 0x93) != 146 || !composerImpl.t()) {
      Modifier.a_2 companion = Modifier.a_2.w;
      Dialogs.confirmDialog(dismiss, companion, T0_2.l(2131821728, composerImpl),
              T0_2.l(2131821419, composerImpl), null,
              h0.b_2.c(-1525262317,
                      new DialogButtonsContent(confirm, dismiss, 1), composerImpl), composerImpl,
              $dirty >> 3 & 14 | 196656, 16);
      // After drawing, modifier becomes Modifier.a_2.w, so the stored lambda gets that rather than
      // the caller's value.
      modifier = companion;
    } else {
      composerImpl.y();
    }

    C0_2 scope = composerImpl.X();
    if (scope != null) {
      // Captures the caller's $changed, not $dirty.
      scope.d = new ConfirmDialogContent(confirm, dismiss, modifier, $changed);
    }

  }
}
