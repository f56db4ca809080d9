/*
 * Maps one `DynamicForm.Field` to a new one. It keeps the input's label, key, description,
 * password flag and `valPersonal`, and takes its error and disabled flag from the field and flag
 * it captured. A captured field that is neither `valPersonal` nor disabled yields an error: a
 * custom one built from its description, or the generic one when it has no description.
 */
package app.login;

import ui.animation.FieldError;
import form.DynamicForm;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderFieldMapper implements Function1 {
    public final DynamicForm.Field field;
    public final boolean isDisabled;

    public ProviderFieldMapper(DynamicForm.Field field, boolean isDisabled) {
        this.field = field;
        this.isDisabled = isDisabled;
    }

    @Override
    public final Object invoke(Object o) {
        // `label` and `key` are checked for null just below; `description` may be null.
        DynamicForm.Field f = (DynamicForm.Field) o;
        Intrinsics.checkNotNullParameter(f, "f");
        DynamicForm.Field field = this.field;
        boolean valPersonal = field.valPersonal;
        boolean isDisabled = this.isDisabled;
        FieldError error;
        // The captured field decides whether an error is attached; the input field `f` does not
        // affect this choice.
        if (!valPersonal && !isDisabled) {
            String fieldDescription = field.description;
            error = fieldDescription != null ? new FieldError.Custom(fieldDescription) : FieldError.Generic.INSTANCE;
        } else {
            error = null;
        }
        String label = f.label;
        Intrinsics.checkNotNullParameter(label, "label");
        String key = f.key;
        Intrinsics.checkNotNullParameter(key, "key");
        String description = f.description;
        boolean isPassword = f.isPassword;
        boolean fieldValPersonal = f.valPersonal;
        // Arguments follow the constructor order error, disabled, password, `valPersonal`, label,
        // description, key; the three booleans are easy to swap unnoticed.
        return new DynamicForm.Field(error, isDisabled, isPassword, fieldValPersonal, label, description, key);
    }
}
