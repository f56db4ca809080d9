package app.ui3;

public final class BottomSheetComposables {
    public static final void BottomSheet(final V5.a_2 bottomSheetNavigator, final T.V1 sheetState, androidx.compose.ui.e_2 modifier, N.f_2 shape, float elevation, long containerColor, long contentColor, boolean scrimEnabled, long scrimColor, h0.a_2 content, Z.i_2 composer, int changed) {
        int dirty;
        lc.l_2.g(bottomSheetNavigator, "bottomSheetNavigator");
        lc.l_2.g(sheetState, "sheetState");
        Z.k_2 restartComposer = composer.q(760797010);
        if ((changed & 6) == 0) {
            // Bit 8 of changed picks the check: L() when it is clear, m() when it is set. Either
            // way the slot gets 4 or 2.
            dirty = (((changed & 8) == 0 ? restartComposer.L(bottomSheetNavigator) : restartComposer.m(bottomSheetNavigator)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? restartComposer.L(sheetState) : restartComposer.m(sheetState)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.L(modifier) ? 256 : 128;
        }
        // shape, elevation and both colors get fixed low bits, since they may be replaced below.
        if ((changed & 3072) == 0) {
            dirty |= 1024;
        }
        if ((24576 & changed) == 0) {
            dirty |= 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= restartComposer.c(scrimEnabled) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= restartComposer.k(scrimColor) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= restartComposer.m(content) ? 536870912 : 268435456;
        }
        // 306783378 sums 2 shifted into each of the ten 3-bit slots. Skipping needs every slot at
        // 2 and bit 0 clear.
        if ((306783379 & dirty) == 306783378 && restartComposer.t()) {
            restartComposer.y();
        } else {
            restartComposer.q0();
            int layoutFlags;
            // When bit 0 is clear or c0() is true, the passed shape, elevation and colors are
            // discarded. The shape becomes top corners 10 and bottom corners 0.
            if ((changed & 1) == 0 || restartComposer.c0()) {
                N.f_2 roundedShape = N.g_2.a;
                shape = new N.f_2(new N.d_2(10.0f), new N.d_2(10.0f), new N.d_2(0.0f), new N.d_2(0.0f));
                elevation = T.G1_2.a;
                containerColor = H0.a_2.d((T.k0_2) restartComposer.e(T.l0_2.a_5), restartComposer);
                contentColor = T.l0_2.b(containerColor, restartComposer);
                // 0x3ffc00 clears bits 10–21, the four slots replaced above.
                layoutFlags = dirty & ~0x3ffc00;
            } else {
                restartComposer.y();
                layoutFlags = dirty & ~0x3ffc00;
            }
            restartComposer.W();
            // Re-packs slots into the callee's order: modifier moves from bits 7–9 to 4–6,
            // sheetState from 4–6 to 7–9, and scrimEnabled from 22–24 to 10–12. scrimColor and
            // content stay in place, and 512 is fixed.
            androidx.compose.material.a_2.a(bottomSheetNavigator.e, modifier, sheetState, scrimEnabled, shape, elevation, containerColor, contentColor, scrimColor, content, restartComposer, ((layoutFlags >> 3) & 112) | 512 | ((layoutFlags << 3) & 896) | ((layoutFlags >> 12) & 7168) | (234881024 & layoutFlags) | (layoutFlags & 1879048192));
        }
        Z.C0_2 scope = restartComposer.X();
        if (scope != null) {
            // The restart passes the original changed value, not dirty.
            scope.d = new SheetContentLambda(bottomSheetNavigator, sheetState, modifier, shape, elevation, containerColor, contentColor, scrimEnabled, scrimColor, content, changed);
        }
    }
}
