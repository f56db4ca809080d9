/*
 * Body of the small form container for a one-field form. It draws a text field bound to value and
 * onValueChange, a 24-unit spacer, and a full-width primary button that calls onSubmit. The
 * keyboard's done action clears focus through the FocusManager before it submits, and it is
 * remembered across recompositions. The negated enabled flag goes to both controls, and the
 * optional FormError is resolved to text for the field.
 */
package app.login;


import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.res.StringResources_androidKt;
import app.form.FormTextFieldKt;
import app.gesture.TrueSupplier;
import app.ui3.PrimaryButtonKt;
import compose.bridge.ComposeBridge;
import ui.animation.FormError;
import ui.animation.FormErrorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LoginFieldsContent implements Function3 {
    public final boolean enabled;
    public final FormError fieldError;
    public final FocusManager focusManager;
    public final Function0<Unit> onSubmit;
    public final String value;
    public final Function1<String, Unit> onValueChange;

    public LoginFieldsContent(boolean z, FormError uiText, FocusManager focusManager, Function0<Unit> function0, String str, Function1<? super String, Unit> function1) {
        this.enabled = z;
        this.fieldError = uiText;
        this.focusManager = focusManager;
        this.onSubmit = function0;
        this.value = str;
        this.onValueChange = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        ColumnScope sectionScope = (ColumnScope) obj;
        Composer composer = (Composer) obj1;
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(sectionScope, "$this$SmallFormContainer");
        // Skip when nothing changed and the composer allows skipping
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            // The negated flag goes to the fifth argument of both FormTextField and PrimaryButton,
            // so the field and the button always receive the same value.
            boolean z = !this.enabled;
            composer.startReplaceGroup(1976719505);
            FormError uiText = this.fieldError;
            // A null error resolves to null text without calling errorMessage. The replace group
            // is opened and closed on both paths, so the group structure stays the same.
            String uiTextResolver = uiText == null ? null : FormErrorKt.errorMessage(uiText, composer, 0);
            composer.endReplaceGroup();
            composer.startReplaceGroup(1976722215);
            FocusManager focusManager = this.focusManager;
            // A single | makes both checks run even when the first is true. A new done action
            // (clear the focus, then submit) is built when either check is true or the slot is
            // empty. Otherwise the stored instance is reused.
            boolean changed = composer.changedInstance(focusManager) | composer.changed(this.onSubmit);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // TrueSupplier.instance is passed as the second argument. The action keeps the
                // focus manager and onSubmit it was built with, which is why a change to either
                // one forces a rebuild.
                rememberedValue = new KeyboardDoneAction(focusManager, TrueSupplier.instance, this.onSubmit);
                composer.updateRememberedValue(rememberedValue);
            }
            Object obj3 = rememberedValue;
            composer.endReplaceGroup();
            // The remembered action fills the first slot, onDone; the go, next, previous, search
            // and send slots stay null.
            KeyboardActions keyboardActions = new KeyboardActions((Function1) obj3, null, null, null, null, null);
            KeyboardOptions keyboardOptions = ComposeBridge.keyboardOptions(0, 3, 2);
            String stringResource = StringResources_androidKt.stringResource(2131821300, composer, 0);
            Modifier modifier = Modifier.Companion;
            // fillWidth is shared by the field and the button, so both span the column's width,
            // while the spacer is built on the plain modifier.
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            FormTextFieldKt.FormTextField(stringResource, this.value, this.onValueChange, fillWidth, z, uiTextResolver, false, null, keyboardActions, keyboardOptions, 0, null, composer, 3072, 0, 3264);
            SpacerKt.Spacer(ComposeBridge.height(modifier, 24), composer, 0);
            Function3 buttonContent = DialogComposables.confirmButtonLabelLambda;
            PrimaryButtonKt.PrimaryButton(this.onSubmit, fillWidth, null, null, z, buttonContent, composer, 196656, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
