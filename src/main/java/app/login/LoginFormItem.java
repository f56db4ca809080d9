package app.login;

import app.components.PrimaryButtonKt;
import app.navigation.ViewModelAction;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * List item that renders the form's primary button.
 */
public final class LoginFormItem implements Function3 {

    public final RegistrationViewModel viewModel;
    public final Z.m0_2 state;
    public final boolean isEnabled;


    public LoginFormItem(RegistrationViewModel registrationViewModel, Z.m0_2 mutableState, boolean isEnabled) {
        this.viewModel = registrationViewModel;
        this.state = mutableState;
        this.isEnabled = isEnabled;
    }


    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        H.e_2 item = (H.e_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Z.q1_2 formState = this.state;
            // The button is enabled only while no submission is running and the form is valid.
            boolean isButtonEnabled = !((FormUiState) formState.getValue()).isSubmitting && ((FormUiState) formState.getValue()).isValid;
            Modifier modifier = androidx.compose.foundation.layout.i_2.a(Modifier.Companion, 320, 48);
            // Remember the click action for the current view model
            composer.M(1418872625);
            // The click action is rebuilt only when the view model changes, so PrimaryButton
            // receives the same lambda across recompositions.
            RegistrationViewModel registrationViewModel = this.viewModel;
            boolean changed = composer.changed(registrationViewModel);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ViewModelAction(registrationViewModel, 3);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.D();
            // isEnabled only chooses the button label; whether the button can be clicked comes
            // from isButtonEnabled.
            PrimaryButtonKt.PrimaryButton(onClick, modifier, null, null, isButtonEnabled, h0.b_2.c(1733980390, new PrimaryButtonContent(this.isEnabled), composer), composer, 196608, 12);
        }
        return Unit.INSTANCE;
    }
}
