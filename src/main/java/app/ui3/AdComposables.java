package app.ui3;

public final class AdComposables {
    /**
     * Draws a background box around content, bottom bar and overlay. Bit 1 of changed2 defaults
     * the modifier, bit 2 nulls content and bit 4 nulls bottomBar.
     */
    public static final void AdContainer(androidx.compose.ui.Modifier modifier, kc.p_2 content, h0.a_2 bottomBar, long color, h0.a_2 overlay, Z.i_2 composer, int changed, int changed2) {
        Z.k_2 composerImpl = composer.q(221628903);
        int defaultsFlags = changed2 & 1;
        int dirty;
        androidx.compose.ui.Modifier modifier1;
        if (defaultsFlags != 0) {
            dirty = changed | 6;
            modifier1 = modifier;
        } else if ((changed & 6) == 0) {
            modifier1 = modifier;
            dirty = (composerImpl.L(modifier) ? 4 : 2) | changed;
        } else {
            modifier1 = modifier;
            dirty = changed;
        }
        int contentFlag = changed2 & 2;
        kc.p_2 content1;
        if (contentFlag != 0) {
            dirty |= 0x30;
            content1 = content;
        } else if ((changed & 0x30) == 0) {
            content1 = content;
            dirty |= composerImpl.m(content) ? 32 : 16;
        } else {
            content1 = content;
        }
        int bottomBarFlag = changed2 & 4;
        h0.a_2 bottomBar1;
        if (bottomBarFlag != 0) {
            dirty |= 0x180;
            bottomBar1 = bottomBar;
        } else if ((changed & 0x180) == 0) {
            bottomBar1 = bottomBar;
            dirty |= composerImpl.m(bottomBar) ? 256 : 128;
        } else {
            bottomBar1 = bottomBar;
        }
        // The color is never compared, so its group is always marked with 0x400 unless the caller
        // supplied bits.
        if ((changed & 0xc00) == 0) {
            dirty |= 0x400;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.m(overlay) ? 16384 : 8192;
        }
        // Skips only when all four tracked groups report unchanged and the composer allows
        // skipping.
        if ((dirty & 0x2493) == 9362 && composerImpl.t()) {
            composerImpl.y();
        } else {
            composerImpl.q0();
            int bitsForDefaults;
            // Defaults were already applied and the composer is not inserting, so the previous
            // values are kept.
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.y();
                bitsForDefaults = dirty & ~0x1c00;
            } else {
                if (defaultsFlags != 0) {
                    modifier1 = androidx.compose.ui.Modifier.Companion;
                }
                if (contentFlag != 0) {
                    content1 = null;
                }
                bottomBar1 = bottomBarFlag != 0 ? null : bottomBar1;
                // Whenever defaults are evaluated, the color comes from resource 2131099680 and
                // replaces the color argument.
                long color1 = P0.b_2.a(2131099680, composerImpl);
                color = color1;
                bitsForDefaults = dirty & ~0x1c00;
            }
            composerImpl.W();
            BackgroundBoxKt.BackgroundBox(modifier1, l0.b_2.a_2.b, color, null, h0.b_2.c(-1261554376, new AdContainerContent(content1, bottomBar1, overlay), composerImpl), composerImpl, bitsForDefaults & 0xe | 0x6030, 8);
        }
        Z.C0_2 scope = composerImpl.X();
        if (scope != null) {
            // The restart captures the resolved values together with the original changed and
            // changed2 masks.
            scope.d = new IconLabelRowContent(modifier1, content1, bottomBar1, color, overlay, changed, changed2);
        }
    }

    /**
     * Hosts the slots in a layout that fills the maximum size with fraction 1.0.
     */
    public static final void AdViewHost(kc.p_2 content, h0.a_2 bottomBar, h0.a_2 overlay, Z.i_2 composer, int changed) {
        Z.k_2 composerImpl = composer.q(914476541);
        // Only content and bottomBar add change bits. A new overlay alone does not set any.
        int dirty = (composerImpl.m(content) ? 4 : 2) | changed | (composerImpl.m(bottomBar) ? 32 : 16);
        if ((dirty & 0x93) == 146 && composerImpl.t()) {
            composerImpl.y();
        } else {
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.i_2.c(androidx.compose.ui.Modifier.Companion, 1.0f);
            composerImpl.M(542429734);
            // The remembered slots lambda is rebuilt only when content or bottomBar compared
            // different, or when the slot is still empty.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1);
            Object value = composerImpl.g();
            if (invalid != 0 || value == Z.i_2.a_2.a) {
                value = new ScaffoldSlotsContent(content, bottomBar, overlay);
                composerImpl.E(value);
            }
            kc.p_2 wrapped = (kc.p_2) value;
            composerImpl.V(false);
            I0.k0_2.b(modifier, wrapped, composerImpl, 6, 0);
        }
        Z.C0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new MultiSlotContent(content, bottomBar, overlay, changed, 0);
        }
    }
}
