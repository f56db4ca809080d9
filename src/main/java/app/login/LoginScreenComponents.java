package app.login;

import app.common.ScreenHeader;
import app.common.UiText;
import app.components.LoginScaffolds;
import app.components.ScreenScaffolds;
import app.navigation.BackAction;
import app.navigation.NavigateUpAction4;
import app.screens.ScreenName;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoginScreenComponents {
    /**
     * Chooses the icon, title and subtitle from the LoginError ordinal. It then lays out
     * FormLayout with LoginFieldsContent as the body.
     */
    public static final void LoginForm(String str, UiText uiText, LoginError loginError, boolean z, float f3, G.p0_2 shape, B.F0_2 scrollState, Function0 function0, Function1 function1, androidx.compose.ui.e_2.a_2 companion, Z.i_2 composer, int i) {
        Z.k_2 composerImpl = composer.q(1400903603);
        // Each argument n gets a 3-bit slot at bits 3n+1 to 3n+3, taking 4<<3n when its check is
        // true and 2<<3n when false. Example: z is slot 3, so 2048 or 1024. 0x30000000 fills slot
        // 9, the modifier.
        int changed = i | (composerImpl.L(str) ? 4 : 2) | (composerImpl.L(uiText) ? 32 : 16) | (composerImpl.L(loginError) ? 256 : 128) | (composerImpl.c(z) ? 2048 : 1024)
                | (composerImpl.h(f3) ? 16384 : 8192) | (composerImpl.L(shape) ? 131072 : 65536) | (composerImpl.L(scrollState) ? 1048576 : 524288)
                | (composerImpl.m(function0) ? 8388608 : 4194304) | (composerImpl.m(function1) ? 67108864 : 33554432) | 0x30000000;
        androidx.compose.ui.e_2.a_2 modifier;
        // 306783378 is 0x12492492. It matches only when bit 0 is clear and every one of the ten
        // slots reports the 2 value.
        if ((changed & 0x12492493) == 306783378 && composerImpl.t()) {
            composerImpl.y();
            modifier = companion;
        } else {
            modifier = androidx.compose.ui.e_2.a_2.w;
            q0.j_2 focusManager = (q0.j_2) composerImpl.e(L0.C0_2.g_4);
            int shifted = changed >> 6;
            composerImpl.M(2113678225);
            // Only ordinals 0 and 1 are mapped. The icon, title and subtitle each repeat this
            // switch, so a new LoginError constant needs a branch in all three or it throws
            // NoWhenBranchMatchedException.
            int ordinal = loginError.ordinal();
            int iconRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                iconRes = 2131230816;
            } else {
                iconRes = 2131230814;
            }
            x0.b_2 painter = P0.d_2.a(iconRes, 0, composerImpl);
            composerImpl.V(false);
            composerImpl.M(1126327051);
            int ordinal2 = loginError.ordinal();
            int titleRes;
            if (ordinal2 != 0) {
                if (ordinal2 != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                titleRes = 2131821753;
            } else {
                titleRes = 2131821425;
            }
            String stringResource = G.T0_2.l(titleRes, composerImpl);
            composerImpl.V(false);
            composerImpl.M(818781175);
            int ordinal3 = loginError.ordinal();
            int subtitleRes;
            if (ordinal3 != 0) {
                if (ordinal3 != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                subtitleRes = 2131821301;
            } else {
                subtitleRes = 2131821296;
            }
            String stringResource2 = G.T0_2.l(subtitleRes, composerImpl);
            composerImpl.V(false);
            // Flags are moved to FormLayout's own slots. Example: shape sits at bits 16–18, and >>
            // 12 & 0x70 moves it to bits 4–6, FormLayout's second slot. The same happens for f3
            // (>> 6 & 0x380) and scrollState (>> 9 & 0x1c00).
            LoginScaffolds.FormLayout(painter, shape, f3, scrollState, stringResource2, modifier, stringResource, h0.b_2.c(-534702087, new LoginFieldsContent(z, uiText, focusManager, function0, str, function1), composerImpl), composerImpl,
                    changed >> 12 & 0x70 | 0xc00000 | shifted & 0x380 | changed >> 9 & 0x1c00 | 0x30000, 0);
        }
        Z.C0_2 endRestartGroup = composerImpl.X();
        if (endRestartGroup != null) {
            // Gets every original argument and the caller's i, not the computed changed value.
            endRestartGroup.d = new LoginScreenComponentsUpdate(str, uiText, loginError, z, f3, shape, scrollState, function0, function1, modifier, i);
        }
    }

    /**
     * code, submit and updateCode must be non-null. A null fails before anything else runs.
     */
    public static final void RegistrationConfirmationForm(String code, UiText uiText, LoginError loginError, boolean z, BackAction backAction, Function0 submit, Function1 updateCode, androidx.compose.ui.e_2.a_2 companion, Z.i_2 composer, int i) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(submit, "submit");
        Intrinsics.checkNotNullParameter(updateCode, "updateCode");
        Z.k_2 composerImpl = composer.q(-193742035);
        androidx.compose.ui.e_2.a_2 modifier;
        // 0xc00000 fills slot 7, the modifier. 4793490 is 0x492492, matching only when bit 0 is
        // clear and slots 0–7 all report the 2 value.
        if (((i | (composerImpl.L(code) ? 4 : 2) | (composerImpl.L(uiText) ? 32 : 16) | (composerImpl.L(loginError) ? 256 : 128) | (composerImpl.c(z) ? 2048 : 1024)
                | (composerImpl.m(backAction) ? 16384 : 8192) | (composerImpl.m(submit) ? 131072 : 65536) | (composerImpl.m(updateCode) ? 1048576 : 524288)
                | 0xc00000) & 0x492493) == 4793490 && composerImpl.t()) {
            composerImpl.y();
            modifier = companion;
        } else {
            modifier = androidx.compose.ui.e_2.a_2.w;
            q0.j_2 focusManager = (q0.j_2) composerImpl.e(L0.C0_2.g_4);
            B.F0_2 scrollState = n4.Q_2.o(composerImpl);
            ScreenHeader.show(ScreenName.RegistrationConfirmation, null, null, null, composerImpl, 6, 14);
            composerImpl.M(-1785403296);
            Object rememberedValue = composerImpl.g();
            Object empty = Z.i_2.a_2.a;
            // The interaction source has no change check. It is created only when the stored value
            // is Z.i_2.a_2.a.
            if (rememberedValue == empty) {
                rememberedValue = new F.k_2();
                composerImpl.E(rememberedValue);
            }
            F.j_2 interactionSource = (F.j_2) rememberedValue;
            composerImpl.V(false);
            composerImpl.M(-1785400303);
            boolean changed2 = composerImpl.m(focusManager);
            Object rememberedValue2 = composerImpl.g();
            // The clear-focus action is rebuilt whenever focusManager's check is true.
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new NavigateUpAction4(0, focusManager, q0.j_2.class, "clearFocus", "clearFocus(Z)V", 0, 1);
                composerImpl.E(rememberedValue2);
            }
            Function0 clearFocus = (Function0) rememberedValue2;
            composerImpl.V(false);
            // Tapping outside the fields clears the focus
            ScreenScaffolds.ScreenScaffold(androidx.compose.foundation.d_2.a(modifier, interactionSource, null, false, null, clearFocus, 28),
                    h0.b_2.c(1145047997, new ErrorMessageContent(scrollState, backAction), composerImpl), null, 0L,
                    h0.b_2.c(1528780388, new LoginScaffoldContent2(code, uiText, loginError, z, scrollState, submit, updateCode), composerImpl), composerImpl, 24624, 12);
        }
        Z.C0_2 endRestartGroup = composerImpl.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RegistrationConfirmationFormUpdate(code, uiText, loginError, z, backAction, submit, updateCode, modifier, i);
        }
    }
}
