package app.ui3;

import T.W3_2;
import T.f4_2;
import T.g4_2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;

import errors.ErrorFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessageKt {
    /**
     * Composable error block: a glyph, a fixed title, an optional message and a retry button. The
     * trailing changed and defaults ints carry recomposition state, and bit n of defaults marks
     * parameter n as omitted.
     */
    public static final void ErrorMessage(String message, Function0<Unit> retryAction, Modifier modifier, boolean large,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(retryAction, "retryAction");
        Composer restartComposer = composer.startRestartGroup(1708469005);
        int dirty;
        // Each parameter owns a 3-bit slot in changed: message bits 1-3, retryAction 4-6, modifier
        // 7-9, large 10-12. A zero slot means the caller supplied no state, so it is computed
        // here, with 2 meaning same and 4 meaning different.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(retryAction) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            // An omitted modifier is marked static (0x180) so that it never prevents skipping.
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int largeDefault = defaults & 8;
        if (largeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(large) ? 2048 : 1024;
        }
        // 0x493 selects bit 0 plus the low bit of each of the four slots. The result equals 0x492
        // only when all four inputs are known to be unchanged and no forced recompose is pending.
        if ((dirty & 0x493) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // Defaults are resolved only on the executing path. When this call is skipped, the
            // restart lambda keeps the defaults mask, so they are resolved again on the next run.
            if (modifierDefault != 0) {
                actualModifier = companion;
            }
            if (largeDefault != 0) {
                large = false;
            }
            // Column node with centered children
            l0.d_2.a_2 horizontalAlignment = l0.b_2.a_2.n;
            G.t_2 measurePolicy = G.s_2.a(G.e_2.c, horizontalAlignment, restartComposer, 48);
            int compositeKeyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, actualModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            I.N_2.e(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            I.N_2.e(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on first insertion or when it differs from the remembered
            // value, not on every pass.
            if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), compositeKeyHash)) {
                E2.e_2.g(compositeKeyHash, restartComposer, compositeKeyHash, setCompositeKeyHash);
            }
            I.N_2.e(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            B.C0_2.a(restartComposer, E2.k_2.b(companion));
            Z.r1_2 localColorScheme = T.l0_2.a_5;
            long emoticonColor = ((T.k0_2) restartComposer.consume(localColorScheme)).g();
            Y0.B_2 fontWeight = Y0.B_2.E;
            // The large variant doubles the glyph size (256 against 128) and the gap after it (64
            // against 32).
            long emoticonSize = large ? D.u0_2.l(256) : D.u0_2.l(128);
            W3_2.b(":/", null, emoticonColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    new T0.F_2(0L, emoticonSize, fontWeight, null, 0L, null, 0, 0L, null, 16777209), restartComposer, 6, 0,
                    65530);
            B.C0_2.a(restartComposer, androidx.compose.foundation.layout.i_2.e(companion, large ? (float) 64 : 32));
            long titleColor = H0.a_2.e((T.k0_2) restartComposer.consume(localColorScheme), restartComposer);
            Z.r1_2 localTypography = g4_2.b;
            T0.F_2 titleStyle = T0.F_2.a(((f4_2) restartComposer.consume(localTypography)).e, 0L, 0L, fontWeight, null,
                    0L, 0L, null, null, 16777211);
            W3_2.b(G.T0_2.l(2131821803, restartComposer), null, titleColor, 0L, null, 0L, new e1.g_2(3), 0L, 0, false,
                    0, 0, null, titleStyle, restartComposer, 0, 0, 65018);
            B.C0_2.a(restartComposer, androidx.compose.foundation.layout.i_2.e(companion, 12));
            // Each conditional part sits in its own replace group with a distinct key. This keeps
            // the slot table aligned when message switches between null and non-null or when large
            // flips.
            restartComposer.startReplaceGroup(754261957);
            if (message != null) {
                long messageColor = H0.a_2.k((T.k0_2) restartComposer.consume(localColorScheme), restartComposer);
                Modifier messageModifier = androidx.compose.foundation.layout.g_2.h(companion, 48, 0.0F, 2);
                T0.F_2 messageStyle = ((f4_2) restartComposer.consume(localTypography)).l;
                // dirty & 0xe forwards the change state of message into the first-argument slot,
                // and 0x30 marks the second argument as static.
                W3_2.b(message, messageModifier, messageColor, 0L, null, 0L, new e1.g_2(3), 0L, 0, false, 0, 0, null,
                        messageStyle, restartComposer, dirty & 0xe | 0x30, 0, 65016);
            }
            restartComposer.endReplaceGroup();
            if (large) {
                restartComposer.startReplaceGroup(1907619516);
                B.C0_2.a(restartComposer, androidx.compose.foundation.layout.i_2.g(E2.k_2.b(companion), 16, 0.0F, 2));
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1907778329);
                B.C0_2.a(restartComposer, androidx.compose.foundation.layout.i_2.e(companion, 32));
                restartComposer.endReplaceGroup();
            }
            if (large) {
                restartComposer.startReplaceGroup(1907913024);
                // Shifting dirty right by 3 moves the slot for retryAction into slot 0, because it
                // is the button's first argument.
                PrimaryButtonKt.PrimaryButton(retryAction,
                        TestTagKt.testTag(androidx.compose.foundation.layout.i_2.a(companion, 320, 48), "button_retry"),
                        null, null, false, ButtonStyles.primaryButtonLambda, restartComposer,
                        dirty >> 3 & 0xe | 0x30000, 28);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1908413271);
                ActionButtonKt.ActionButton(retryAction, TestTagKt.testTag(companion, "button_retry"), null, null,
                        ButtonStyles.secondaryButtonLambda, restartComposer, dirty >> 3 & 0xe | 0x6030, 12);
                restartComposer.endReplaceGroup();
            }
            if (large) {
                restartComposer.startReplaceGroup(1908752473);
                B.C0_2.a(restartComposer, androidx.compose.foundation.layout.i_2.e(companion, 32));
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1908852572);
                B.C0_2.a(restartComposer, E2.k_2.b(companion));
                restartComposer.endReplaceGroup();
            }
            restartComposer.endNode();
        }
        // endRestartGroup returns null when nothing read here can invalidate this call. Otherwise
        // the lambda replays the call with the original changed and defaults values.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ErrorContentLambda(message, retryAction, actualModifier, large, changed, defaults));
        }
    }

    /**
     * Formats the throwable into a message and always shows the small variant. A null error shows
     * only the title and the retry button.
     */
    public static final void ThrowableErrorMessage(Throwable error, Function0 retryAction, Modifier modifier,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(retryAction, "retryAction");
        Composer restartComposer = composer.startRestartGroup(846271810);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(error) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(retryAction) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // large is always passed as false, so its slot is marked static (0xc00) and never blocks
        // skipping.
        int dirtyWithDefaults = dirty | 0xc00;
        if ((dirtyWithDefaults & 0x493) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            restartComposer.startReplaceGroup(1076733780);
            // The context lookup sits in its own replace group. A null error skips both the lookup
            // and the formatting.
            String message = error == null ? null : ErrorFormatter.getMessage(error,
                    (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), false);
            restartComposer.endReplaceGroup();
            // 0x1ff0 keeps the slots for retryAction, modifier and large but clears slot 0 and bit
            // 0. message is derived rather than passed in, so ErrorMessage must compute its change
            // state itself.
            ErrorMessage(message, retryAction, actualModifier, false, restartComposer, dirtyWithDefaults & 0x1ff0, 0);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThrowableErrorContentLambda(error, retryAction, actualModifier, changed, defaults));
        }
    }
}
