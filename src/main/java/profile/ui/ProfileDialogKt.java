/*
 * Composable confirmation dialog. It shows AlertDialog with the title and message, dismiss as
 * AlertDialog's first argument, and a ConfirmSheetContent body built from both callbacks. The
 * restart scope registers SwitchableContent with the same arguments.
 */
package profile.ui;

import app.ui3.AlertDialogKt;
import app.ui.web.SwitchableContent;

public final class ProfileDialogKt {
    public static final void ConfirmDialog(final int changed, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier, String title, String message, kotlin.jvm.functions.Function0 confirm, kotlin.jvm.functions.Function0 dismiss) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(confirm, "confirm");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dismiss, "dismiss");

        androidx.compose.runtime.Composer $composer = composer.startRestartGroup(-266042769);
        // Each argument's comparison adds the higher bit when its value or instance changed. Title
        // uses 4 or 2, confirm 32 or 16, dismiss 256 or 128 and message 16384 or 8192, while 0xc00
        // fills the modifier slot. Example: a new message adds 16384, bit 13 stays clear and the
        // skip test fails.
        int $dirty = ($composer.changed(title) ? 4 : 2) | changed | ($composer.changedInstance(confirm) ? 32 : 16) | ($composer.changedInstance(dismiss) ? 256 : 128) | 0xc00
                | ($composer.changed(message) ? 16384 : 8192);
        androidx.compose.ui.Modifier modifier2;

        if (($dirty & 0x2493) == 9362 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            modifier2 = androidx.compose.ui.Modifier.Companion;
            androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1312073584, true, new ConfirmSheetContent(confirm, dismiss), composer, 0);
            // Shifting right by 6 moves dismiss's bits 7 to 9 into bits 1 to 3 and message's bits
            // 13 to 15 into bits 7 to 9. The left shift by 9 moves title's bits 1 to 3 into bits
            // 10 to 12, so AlertDialog receives the caller's comparison results for those
            // arguments.
            int $dirtyShifted = $dirty >> 6;
            AlertDialogKt.AlertDialog(dismiss, modifier2, message, title, null, (kotlin.jvm.functions.Function3) content, $composer, $dirtyShifted & 0x380 | ($dirtyShifted & 0xe | 0x30030) | $dirty << 9 & 0x1c00, 16);
        }
        androidx.compose.runtime.ScopeUpdateScope sP2 = $composer.endRestartGroup();
        // A non-null scope lets Compose restart this dialog through SwitchableContent with the
        // same title, callbacks, modifier and message.
        if (sP2 != null) {
            sP2.updateScope(new SwitchableContent(title, confirm, dismiss, modifier2, message, changed));
        }
    }
}
