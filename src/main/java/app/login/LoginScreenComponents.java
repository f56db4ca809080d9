/*
 * Composable functions for the registration confirmation screen. RegistrationConfirmationForm
 * builds the scaffold: a top bar with the back action, a background whose tap clears focus, screen
 * tracking, and a body that passes the scaffold padding to LoginForm. LoginForm picks its icon,
 * title and subtitle resources from the ContactType and lays out the one-field form. Both
 * functions compute change flags, skip when nothing changed, and register an update lambda so the
 * runtime can call them again with the same arguments.
 */
package app.login;

import analytics.ScreenTrackingKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.model.ContactType;
import components.ScreenScaffoldKt;
import components.SmallFormContainerKt;
import compose.bridge.ComposeBridge;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import navigation.Screen;
import ui.animation.FormError;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static holder for the two composables; it keeps no state of its own.
 */
public final class LoginScreenComponents {
    /**
     * Chooses the icon, title and subtitle from the ContactType ordinal (how the code was sent). It
     * then lays out SmallFormContainer with LoginFieldsContent as the body.
     */
    public static final void LoginForm(String str, FormError uiText, ContactType loginError, boolean z, float f3, PaddingValues shape, ScrollState scrollState, Function0 function0, Function1 function1, Modifier companion, Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(1400903603);
        // Each parameter takes a three-bit slot, with the higher value when the composer reports a
        // change and the lower value when it does not. For example, str adds 4 when it changed and
        // 2 when it did not, and uiText adds 32 or 16. The modifier's slot is set to 0x30000000
        // without a check.
        int changed = i | (composerImpl.changed(str) ? 4 : 2) | (composerImpl.changed(uiText) ? 32 : 16) | (composerImpl.changed(loginError) ? 256 : 128) | (composerImpl.changed(z) ? 2048 : 1024)
                | (composerImpl.changed(f3) ? 16384 : 8192) | (composerImpl.changed(shape) ? 131072 : 65536) | (composerImpl.changed(scrollState) ? 1048576 : 524288)
                | (composerImpl.changedInstance(function0) ? 8388608 : 4194304) | (composerImpl.changedInstance(function1) ? 67108864 : 33554432) | 0x30000000;
        Modifier modifier;
        // The mask keeps bit 0 and the lowest bit of each slot, which is the bit the "unchanged"
        // values 2, 16, 128 and so on set. Equality with 306783378 (0x12492492) means every slot
        // reads unchanged and bit 0 is clear. For example, if only str changed, its slot holds 4,
        // bit 1 is clear, the values differ and the form recomposes.
        if ((changed & 0x12492493) == 306783378 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            // On a skip, the caller's modifier is kept so the update lambda passes it on
            // unchanged.
            modifier = companion;
        } else {
            modifier = Modifier.Companion;
            // The focus manager is read from the composition local and captured by
            // LoginFieldsContent for its done action.
            FocusManager focusManager = (FocusManager) composerImpl.consume(CompositionLocalsKt.getLocalFocusManager());
            composerImpl.startReplaceGroup(2113678225);
            // Only ordinals 0 and 1 are mapped. The icon, title and subtitle each repeat this
            // switch, so ContactType.None (never verified) or a new constant needs a branch in all three or it throws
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
            Painter painter = PainterResources_androidKt.painterResource(iconRes, composerImpl, 0);
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(1126327051);
            int ordinal2 = loginError.ordinal();
            int titleRes;
            if (ordinal2 != 0) {
                if (ordinal2 != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                // Ordinal 1 selects the second set of resources for all three values, and ordinal
                // 0 selects the first set.
                titleRes = 2131821753;
            } else {
                titleRes = 2131821425;
            }
            String stringResource = StringResources_androidKt.stringResource(titleRes, composerImpl, 0);
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(818781175);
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
            String stringResource2 = StringResources_androidKt.stringResource(subtitleRes, composerImpl, 0);
            composerImpl.endReplaceGroup();
            // The container's own slots differ from this function's, so no change flags are passed on.
            SmallFormContainerKt.SmallFormContainer(painter, shape, f3, scrollState, stringResource2, modifier, stringResource, (Function3) ComposableLambdaKt.rememberComposableLambda(-534702087, true, new LoginFieldsContent(z, uiText, focusManager, function0, str, function1), composerImpl, 54), composerImpl,
                    0, 0);
        }
        // endRestartGroup may return null; in that case no update lambda is registered.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The update lambda captures every argument and the original flags i, so recomposing
            // only this scope calls LoginForm again with the same values.
            endRestartGroup.updateScope(new LoginScreenComponentsUpdate(str, uiText, loginError, z, f3, shape, scrollState, function0, function1, modifier, i));
        }
    }

    /**
     * Builds the confirmation screen. It remembers a scroll state and an interaction source, calls
     * TrackScreen with Screen.RegistrationConfirmation, and passes the code, error, contact type,
     * loading flag and callbacks through ScreenScaffold to LoginForm. code, submit and updateCode
     * are checked for null, but backAction is not.
     */
    public static final void RegistrationConfirmationForm(String code, FormError uiText, ContactType loginError, boolean z, Function0 backAction, Function0 submit, Function1 updateCode, Modifier companion, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(submit, "submit");
        Intrinsics.checkNotNullParameter(updateCode, "updateCode");
        Composer composerImpl = composer.startRestartGroup(-193742035);
        Modifier modifier;
        // The same skip test as in LoginForm, over eight slots. 0xc00000 fills the modifier slot,
        // and 4793490 (0x492492) is every slot unchanged with bit 0 clear, so a change in any of
        // the seven checked arguments forces a run.
        if (((i | (composerImpl.changed(code) ? 4 : 2) | (composerImpl.changed(uiText) ? 32 : 16) | (composerImpl.changed(loginError) ? 256 : 128) | (composerImpl.changed(z) ? 2048 : 1024)
                | (composerImpl.changedInstance(backAction) ? 16384 : 8192) | (composerImpl.changedInstance(submit) ? 131072 : 65536) | (composerImpl.changedInstance(updateCode) ? 1048576 : 524288)
                | 0xc00000) & 0x492493) == 4793490 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            modifier = companion;
        } else {
            modifier = Modifier.Companion;
            FocusManager focusManager = (FocusManager) composerImpl.consume(CompositionLocalsKt.getLocalFocusManager());
            // The scroll position starts at 0, and the one state is passed to both the top-bar
            // lambda and the body lambda.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composerImpl, 0, 1);
            ScreenTrackingKt.TrackScreen(Screen.RegistrationConfirmation, null, null, null, composerImpl, 6, 14);
            composerImpl.startReplaceGroup(-1785403296);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The interaction source has no change check. It is created only when the stored value
            // is the empty slot.
            if (rememberedValue == empty) {
                rememberedValue = InteractionSourceKt.MutableInteractionSource();
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedValue;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-1785400303);
            // Unlike the interaction source, the clear-focus function is rebuilt whenever a
            // different FocusManager instance is read.
            boolean changed2 = composerImpl.changedInstance(focusManager);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                // Bound reference to FocusManager.clearFocus on the current manager. Calling it
                // clears focus without forcing it.
                rememberedValue2 = new ClearFocusFunction(0, focusManager, FocusManager.class, "clearFocus", "clearFocus(Z)V", 0);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Function0 clearFocus = (Function0) rememberedValue2;
            composerImpl.endReplaceGroup();
            // Tapping outside the fields clears the focus
            ScreenScaffoldKt.ScreenScaffold(ComposeBridge.clickable(modifier, interactionSource, clearFocus),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1145047997, true, new ErrorMessageContent(scrollState, backAction), composerImpl, 54), null, 0L,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1528780388, true, new LoginScaffoldContent2(code, uiText, loginError, z, scrollState, submit, updateCode), composerImpl, 54), composerImpl, 24624, 12);
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart with the same arguments and flags, as LoginForm does.
            endRestartGroup.updateScope(new RegistrationConfirmationFormUpdate(code, uiText, loginError, z, backAction, submit, updateCode, modifier, i));
        }
    }
}
