/*
 * Builds a replacement box field from the field it is applied to. It keeps that field's optional
 * flag, label and key, and puts in the new tick and an error.
 */
package app.login;

import app.form.FormField;
import kotlin.jvm.functions.Function1;
import ui.animation.FieldError;

/**
 * A box field with the new tick (FieldBooleanChangeHandler's replacement): Required while a box
 * that may not stay unticked is not ticked.
 */
public final class BooleanFieldUpdate implements Function1<FormField, FormField> {
    public final FormField.BooleanField field;
    public final boolean value;

    public BooleanFieldUpdate(FormField.BooleanField field, boolean value) {
        this.field = field;
        this.value = value;
    }

    @Override
    public FormField invoke(FormField it) {
        FormField.BooleanField f = (FormField.BooleanField) it;
        // Example: a non-optional field with value false gets Required. Ticking it, or any
        // optional field, gives no error.
        FieldError error = !field.optional && !value ? FieldError.Required.INSTANCE : null;
        return new FormField.BooleanField(error, f.optional, f.label, value, f.key);
    }
}
