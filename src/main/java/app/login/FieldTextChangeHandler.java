/*
 * Handles edited text for one registration field: RegistrationViewModel.replaceField receives the
 * Form, the field, and a FieldValidator that rebuilds the field from the new text.
 */
package app.login;

import app.form.FormField;
import app.form.Form;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FieldTextChangeHandler implements Function1 {
    public final RegistrationViewModel viewModel;
    public final Form formState;
    public final FormField.Field field;



    public FieldTextChangeHandler(RegistrationViewModel registrationViewModel, Form formState, FormField.Field field) {
        this.viewModel = registrationViewModel;
        this.formState = formState;
        this.field = field;
    }


    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call builds a fresh validator that holds this call's text.
        this.viewModel.replaceField(this.formState, this.field, new FieldValidator(it, this.field, this.formState));
        return Unit.INSTANCE;
    }
}
