/*
 * Shows a confirmation dialog through Dialogs.confirmDialog, using two string resources and a
 * button row that DialogButtonsContent builds from confirm and dismiss. The call runs in a restart
 * group, and a ConfirmDialogContent is stored so that recomposition can call it again.
 */
package app.account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.Modifier;

import app.dialog.DialogButtonsContent;
import app.ui3.Dialogs;

import kotlin.jvm.functions.Function0;

public final class ConfirmDialog {
  public static final void showConfirmDialog(Function0 confirm, Function0 dismiss,
                                Modifier.Companion modifier,
                                Composer $composer, int $changed) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(confirm, "confirm");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dismiss, "dismiss");
    Composer composerImpl = $composer.startRestartGroup(-1272935404);
    // confirm adds 4 if it changed and 2 otherwise, dismiss adds 32 or 16, and 384 is always
    // added. With both callbacks unchanged and $changed = 0, $dirty is 402, and 402 & 0x93 = 146,
    // so drawing may be skipped. A changed confirm gives 404 & 0x93 = 144, which draws.
    int $dirty = (composerImpl.changedInstance(confirm) ? 4 : 2) | $changed
            | (composerImpl.changedInstance(dismiss) ? 32 : 16) | 384;
    // 0x93 is 146 plus bit 0. Drawing is skipped only when the masked bits equal 146 and the
    // composer is skipping.
    if (($dirty & 0x93) != 146 || !composerImpl.getSkipping()) {
      Modifier.Companion companion = Modifier.Companion;
      // In the flags argument, $dirty >> 3 & 14 moves dismiss's bits into the first-parameter
      // slot: 16 becomes 2 and 32 becomes 4.
      Dialogs.confirmDialog(dismiss, companion, StringResources_androidKt.stringResource(2131821728, composerImpl, 0),
              StringResources_androidKt.stringResource(2131821419, composerImpl, 0), null,
              (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1525262317, true,
                      new DialogButtonsContent(confirm, dismiss, 1), composerImpl, 54), composerImpl,
              $dirty >> 3 & 14 | 196656, 16);
      // After drawing, modifier becomes Modifier.Companion, so the stored lambda gets that rather than
      // the caller's value.
      modifier = companion;
    } else {
      composerImpl.skipToGroupEnd();
    }

    ScopeUpdateScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new ConfirmDialogContent(confirm, dismiss, modifier, $changed));
    }

  }
}
