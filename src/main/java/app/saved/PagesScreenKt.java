package app.saved;

import K0.D_2$a;
import K0.g_2$a_2$a;
import K0.g_2$a_2$d;
import K0.g_2$a_2$e;
import K0.g_2$a_2$f;

import T.U3_2;

import app.ui.AppBars;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PagesScreenKt {
    /**
     * Shows a header (top bar plus a strip under it) and then a tab row with one tab per page. The
     * caller's backgroundColor is kept only when bit 0 of i is set and composerImpl.getDefaultsInvalid() is false.
     * Otherwise the resource colour replaces it.
     */
    public static final void PagesScreen(final int selectedTabIndex, final List pages, final Function0 navigateToAccount,
            final Function0 navigateToSearch, final Function1 onPageClick, Modifier modifier,
            long backgroundColor, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(pages, "pages");
        Intrinsics.checkNotNullParameter(navigateToAccount, "navigateToAccount");
        Intrinsics.checkNotNullParameter(navigateToSearch, "navigateToSearch");
        Intrinsics.checkNotNullParameter(onPageClick, "onPageClick");
        ComposerImpl composerImpl = composer.startRestartGroup(-1835498549);
        // Each argument sets one of two bit values. The skip test below needs the second choice
        // (2, 16, 128, 1024, 8192) for every one. 0x80000 is always set.
        int dirty = i | (composerImpl.changed(selectedTabIndex) ? 4 : 2) | (composerImpl.changedInstance(pages) ? 32 : 16)
                | (composerImpl.changedInstance(navigateToAccount) ? 256 : 128) | (composerImpl.changedInstance(navigateToSearch) ? 2048 : 1024)
                | (composerImpl.changedInstance(onPageClick) ? 16384 : 8192) | 0x80000;
        // Masked with 0x92493, dirty equals 0x92492 only when bit 0 is clear and every masked slot
        // bit is set. Bit 19 comes from the constant 0x80000, so bit 16 has to arrive through i.
        if ((0x92493 & dirty) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            Modifier.a_2 companion = Modifier.Companion;
            int dirtyWithDefaults;
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Both branches clear the same bits 19 to 21, so later flag arithmetic sees the
                // same layout either way.
                dirtyWithDefaults = dirty & ~0x380000;
            } else {
                // Default background colour from resources
                backgroundColor = P0.b_2.a(2131099680, composerImpl);
                dirtyWithDefaults = dirty & ~0x380000;
            }
            composerImpl.endDefaults();
            G.t_2 columnPolicy = G.s_2.a(G.e_2.c, l0.b_2.a_2.m, composerImpl, 0);
            int columnHash = composerImpl.getCompoundKeyHash();
            Z.w0_2 columnLocalMap = composerImpl.R();
            Modifier columnModifier = androidx.compose.ui.c_2.c(composerImpl, modifier);
            K0.g_2.b_4.getClass();
            D_2$a nodeConstructor = K0.g_2.a_2.b_4;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            g_2$a_2$d setMeasurePolicy = K0.g_2.a_2.g_4;
            I.N_2.e(composerImpl, columnPolicy, setMeasurePolicy);
            g_2$a_2$f setLocalMap = K0.g_2.a_2.f_4;
            I.N_2.e(composerImpl, columnLocalMap, setLocalMap);
            g_2$a_2$a setCompositeKeyHash = K0.g_2.a_2.j;
            // The header and tab containers below repeat this order: measure policy, local map,
            // key hash, then modifier.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnHash)) {
                E2.e_2.g(columnHash, composerImpl, columnHash, setCompositeKeyHash);
            }
            g_2$a_2$e setModifier = K0.g_2.a_2.d_4;
            I.N_2.e(composerImpl, columnModifier, setModifier);
            l0.d_2 topStart = l0.b_2.a_2.h;
            I0.J_2 headerPolicy = G.j_2.e(topStart, false);
            int headerHash = composerImpl.getCompoundKeyHash();
            Z.w0_2 headerLocalMap = composerImpl.R();
            Modifier headerModifier = androidx.compose.ui.c_2.c(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            I.N_2.e(composerImpl, headerPolicy, setMeasurePolicy);
            I.N_2.e(composerImpl, headerLocalMap, setLocalMap);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), headerHash)) {
                E2.e_2.g(headerHash, composerImpl, headerHash, setCompositeKeyHash);
            }
            I.N_2.e(composerImpl, headerModifier, setModifier);
            s0.i0_2 rectangleShape = s0.d0_2.a;
            // The top bar, the strip below it and the tab row all paint backgroundColor with a
            // rectangle, so the header area shares one colour.
            Modifier topBarModifier = androidx.compose.foundation.a_2.b(companion, backgroundColor,
                    rectangleShape);
            AppBars.TopBar(G.T0_2.l(2131821554, composerImpl), topBarModifier,
                    h0.b_2.c(2124598638, new TopBarActions(navigateToAccount, navigateToSearch), composerImpl), 0L,
                    null, null, null, composerImpl, 384, 120);
            G.j_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.i_2.e(
                    androidx.compose.foundation.layout.i_2.a, 1), backgroundColor, rectangleShape), composerImpl, 0);
            composerImpl.endNode();
            f1.b_2 density = (f1.b_2) composerImpl.consume(L0.C0_2.f_4);
            composerImpl.startReplaceGroup(365114026);
            Object cached = composerImpl.rememberedValue();
            // The list is built only when nothing is cached yet. It gets pages.size() entries at
            // that moment, and every later pass reuses the same list.
            if (cached == Composer.Companion.getEmpty()) {
                j0.r_2 list = new j0.r_2<>();
                cached = list;
                // One entry per page, shared by the indicator and the tabs
                int size = pages.size();
                for (int index = 0; index < size; index++) {
                    // Every entry starts at 0.
                    list.add(new f1.e_2(0));
                }
                composerImpl.updateRememberedValue(cached);
            }
            j0.r_2 tabWidths = (j0.r_2) cached;
            composerImpl.endReplaceGroup();
            Modifier tabsBackground = androidx.compose.foundation.a_2.b(companion, backgroundColor,
                    rectangleShape);
            I0.J_2 tabsPolicy = G.j_2.e(topStart, false);
            int tabsHash = composerImpl.getCompoundKeyHash();
            Z.w0_2 tabsLocalMap = composerImpl.R();
            Modifier tabsModifier = androidx.compose.ui.c_2.c(composerImpl, tabsBackground);
            K0.g_2.b_4.getClass();
            D_2$a tabsConstructor = K0.g_2.a_2.b_4;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(tabsConstructor);
            } else {
                composerImpl.useNode();
            }
            I.N_2.e(composerImpl, tabsPolicy, K0.g_2.a_2.g_4);
            I.N_2.e(composerImpl, tabsLocalMap, K0.g_2.a_2.f_4);
            g_2$a_2$a tabsSetCompositeKeyHash = K0.g_2.a_2.j;
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), tabsHash)) {
                E2.e_2.g(tabsHash, composerImpl, tabsHash, tabsSetCompositeKeyHash);
            }
            I.N_2.e(composerImpl, tabsModifier, K0.g_2.a_2.d_4);
            T.H0_2.a(0.0F, 0.0F, 0, 15, 0L, composerImpl, null);
            // selectedTabIndex travels in the bits kept by mask 0xe. The rest of the flag word is
            // the constant 0xdb6180.
            U3_2.a(selectedTabIndex, null, s0.C_2.g, 0L, 0,
                    h0.b_2.c(360420952, new TabIndicator(selectedTabIndex, tabWidths), composerImpl),
                    ComposableSingletons.tabRowDivider,
                    h0.b_2.c(-1888181160, new PageTabs(pages, selectedTabIndex, onPageClick, density, tabWidths),
                            composerImpl),
                    composerImpl, (dirtyWithDefaults & 0xe) | 0xdb6180);
            // These two calls close the tabs container and the outer column. The header container
            // was closed earlier.
            composerImpl.endNode();
            composerImpl.endNode();
        }
        // The rerun lambda captures backgroundColor after any default was applied, not necessarily
        // the value the caller passed.
        Z.C0_2 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new PagesScreenLambda(selectedTabIndex, pages, navigateToAccount, navigateToSearch, onPageClick,
                    modifier, backgroundColor, i);
        }
    }
}
