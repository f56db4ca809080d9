/*
 * Lazy list item that draws the registration form's submit button. Whether the button is enabled
 * comes from the RegistrationScreenState held in the MutableState. The click action is an
 * AppNavCallbacks remembered for the view model. The button label is chosen by
 * PrimaryButtonContent from the isEnabled flag.
 */
package app.login;

import compose.bridge.ComposeBridge;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui3.PrimaryButtonKt;
import app.navigation.AppNavCallbacks;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LoginFormItem implements Function3 {

    public final RegistrationViewModel viewModel;
    public final MutableState state;
    public final boolean isEnabled;


    public LoginFormItem(RegistrationViewModel registrationViewModel, MutableState mutableState, boolean isEnabled) {
        this.viewModel = registrationViewModel;
        this.state = mutableState;
        this.isEnabled = isEnabled;
    }


    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skips when the change flags show nothing new and the composer can skip.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State formState = this.state;
            // Enabled only when no submission is running and the form is valid; e.g. isSubmitting
            // false with isValid true enables it, and any other combination disables it.
            boolean isButtonEnabled = !((RegistrationScreenState) formState.getValue()).isSubmitting && ((RegistrationScreenState) formState.getValue()).isValid;
            Modifier modifier = ComposeBridge.size(Modifier.Companion, 320, 48);
            // Remember the click action for the current view model
            composer.startReplaceGroup(1418872625);
            RegistrationViewModel registrationViewModel = this.viewModel;
            boolean changed = composer.changed(registrationViewModel);
            Object rememberedValue = composer.rememberedValue();
            // The callback is rebuilt only when the view model changed or nothing is remembered
            // yet, so recompositions reuse one instance instead of handing PrimaryButton a new
            // lambda each time.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new AppNavCallbacks(registrationViewModel, 3);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // isEnabled does not decide whether the button can be pressed; it is passed as
            // PrimaryButtonContent's flag that picks the label.
            PrimaryButtonKt.PrimaryButton(onClick, modifier, null, null, isButtonEnabled, ComposableLambdaKt.rememberComposableLambda(1733980390, true, new PrimaryButtonContent(this.isEnabled), composer, 54), composer, 196608, 12);
        }
        return Unit.INSTANCE;
    }
}
