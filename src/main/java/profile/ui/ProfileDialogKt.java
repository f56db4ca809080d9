package profile.ui;

import app.ui3.AlertDialogKt;
import app.ui.web.SwitchableContent;

public final class ProfileDialogKt {
    /**
     * The confirm dialog redraws on changes to title, message, confirm and dismiss. The drawn
     * dialog always uses the default modifier, not the one passed in.
     */
    public static final void ConfirmDialog(final int changed, Z.i_2 composer, androidx.compose.ui.e_2.a_2 modifier, String title, String message, kc.a_2 confirm, kc.a_2 dismiss) {
        lc.l_2.g(confirm, "confirm");
        lc.l_2.g(dismiss, "dismiss");

        Z.k_2 $composer = composer.q(-266042769);
        // Each argument fills a two-bit group: 4/2 for title, 32/16 for confirm, 256/128 for
        // dismiss, 16384/8192 for message. 0xc00 is fixed.
        int $dirty = ($composer.L(title) ? 4 : 2) | changed | ($composer.m(confirm) ? 32 : 16) | ($composer.m(dismiss) ? 256 : 128) | 0xc00
                | ($composer.L(message) ? 16384 : 8192);
        androidx.compose.ui.e_2.a_2 modifier2;

        if (($dirty & 0x2493) == 9362 && $composer.t()) {
            $composer.y();
            modifier2 = modifier;
        } else {
            modifier2 = androidx.compose.ui.e_2.a_2.w;
            h0.a_2 content = h0.b_2.c(-1312073584, new ConfirmSheetContent(confirm, dismiss), $composer);
            int $dirtyShifted = $dirty >> 6;
            AlertDialogKt.AlertDialog(dismiss, modifier2, message, title, null, content, $composer, $dirtyShifted & 0x380 | ($dirtyShifted & 0xe | 0x30030) | $dirty << 9 & 0x1c00, 16);
        }
        Z.C0_2 sP2 = $composer.X();
        if (sP2 != null) {
            // The restart block re-invokes with the same arguments and the original changed value.
            sP2.d = new SwitchableContent(title, confirm, dismiss, modifier2, message, changed);
        }
    }
}
