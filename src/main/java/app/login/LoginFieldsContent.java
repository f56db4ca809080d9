package app.login;

import androidx.compose.foundation.layout.FillElement;

import app.common.UiText;
import app.common.UiTextResolver;
import app.components.PrimaryButtons;
import app.forms.LabeledTextField;
import app.navigation.SubmitWithFocusClear;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content for a SmallFormContainer: a labeled text field, then a primary button. The field's
 * keyboard action and the button both lead to the same onSubmit.
 */
public final class LoginFieldsContent implements Function3 {
    public final boolean enabled;
    public final UiText fieldError;
    public final q0.j_2 focusManager;
    public final Function0<Unit> onSubmit;
    public final String value;
    public final Function1<String, Unit> onValueChange;

    public LoginFieldsContent(boolean z, UiText uiText, q0.j_2 focusManager, Function0<Unit> function0, String str, Function1<? super String, Unit> function1) {
        this.enabled = z;
        this.fieldError = uiText;
        this.focusManager = focusManager;
        this.onSubmit = function0;
        this.value = str;
        this.onValueChange = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        G.u_2 sectionScope = (G.u_2) obj;
        Z.i_2 composer = (Z.i_2) obj1;
        int intValue = ((Number) obj2).intValue();
        // Fails fast if the container scope passed in is null.
        Intrinsics.checkNotNullParameter(sectionScope, "$this$SmallFormContainer");
        // Skip when nothing changed and the composer allows skipping
        if ((intValue & 17) != 16 || !composer.t()) {
            boolean z = !this.enabled;
            composer.M(1976719505);
            UiText uiText = this.fieldError;
            // A null fieldError gives the field a null error text, not an empty string.
            String uiTextResolver = uiText == null ? null : UiTextResolver.resolve(uiText, composer);
            composer.D();
            composer.M(1976722215);
            q0.j_2 focusManager = this.focusManager;
            // A single | makes both checks run even when the first is true. A new
            // SubmitWithFocusClear is built when either check is true or the stored value is
            // Z.i_2.a_2.a. Otherwise the stored instance is reused.
            boolean changed = composer.m(focusManager) | composer.L(this.onSubmit);
            Object rememberedValue = composer.g();
            if (changed || rememberedValue == Z.i_2.a_2.a) {
                rememberedValue = new SubmitWithFocusClear(3, focusManager, this.onSubmit);
                composer.E(rememberedValue);
            }
            Object obj3 = rememberedValue;
            composer.D();
            O.v0_2 keyboardActions = new O.v0_2((Function1) obj3, null, null, null, 62);
            O.w0_2 keyboardOptions = new O.w0_2(0, 3, 2, 113);
            String stringResource = G.T0_2.l(2131821300, composer);
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.w;
            FillElement fillWidth = androidx.compose.foundation.layout.i_2.a;
            // The field and the button get the same fillWidth modifier, so they line up at the
            // same width.
            LabeledTextField.TextField(stringResource, this.value, this.onValueChange, fillWidth, z, uiTextResolver, false, null, keyboardActions, keyboardOptions, 0, null, composer, 3072, 0, 3264);
            B.C0_2.a(composer, androidx.compose.foundation.layout.i_2.e(modifier, 24));
            h0.a_2 buttonContent = LoginScreenLambdas.submitButtonContent;
            // The button calls onSubmit directly. The keyboard action reaches the same onSubmit
            // through SubmitWithFocusClear.
            PrimaryButtons.PrimaryButton(this.onSubmit, fillWidth, null, null, z, buttonContent, composer, 196656, 12);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
