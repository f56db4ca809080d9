/*
 * Validates a form field's new text and returns a rebuilt FormField.Field that carries that text
 * and at most one FieldError. The checks run in a fixed order inside the labelled block: match
 * with another field, email format, custom regex, then required. The first check that sets an
 * error leaves the block. The rules come from the field captured at construction, while the other
 * properties of the result come from the field passed to invoke. The form is read only to find the
 * value of the field named by matchKey.
 */
package app.login;

import android.util.Patterns;

import app.model.FieldType;
import app.form.FormField;
import app.form.Form;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import ui.animation.FieldError;

import java.util.Iterator;
import java.util.regex.Pattern;

public final class FieldValidator implements Function1 {
    public final String value;
    public final FormField.Field field;
    public final Form formState;


    public FieldValidator(String str, FormField.Field field, Form formState) {
        this.value = str;
        this.field = field;
        this.formState = formState;
    }


    @Override
    public final Object invoke(Object obj) {
        FormField.Field f = (FormField.Field) obj;
        Intrinsics.checkNotNullParameter(f, "f");
        String str = this.value;
        int length = str.length();
        FormField.Field field = this.field;
        FieldError fieldError = null;
        validation:
        {
            // Matching applies only to non-empty text; e.g. text "abc" fails when the field named
            // by matchKey holds "abd".
            if (length > 0 && field.matchKey != null) {
                // Find the field whose value this one has to match
                Iterator it = ((Iterable) this.formState.fields).iterator();
                Object item;
                do {
                    if (!it.hasNext()) {
                        item = null;
                        break;
                    }
                    item = it.next();
                } while (!Intrinsics.areEqual(((FormField) item).getKey(), field.matchKey));
                FormField matchedItem = (FormField) item;
                // When no field has that key, item ends as null and equals(null) is false, so the
                // text counts as a mismatch.
                if (!str.equals(matchedItem != null ? matchedItem.getValue() : null)) {
                    fieldError = FieldError.Mismatch.INSTANCE;
                    break validation;
                }
            }
            // The platform EMAIL_ADDRESS pattern must match the whole text, and the field's own
            // error message takes priority over the generic Invalid error.
            if (str.length() > 0 && field.type == FieldType.Email) {
                Pattern pattern = Patterns.EMAIL_ADDRESS;
                Intrinsics.checkNotNullExpressionValue(pattern, "EMAIL_ADDRESS");
                if (!pattern.matcher(str).matches()) {
                    String str4 = field.errorMessage;
                    fieldError = str4 != null ? new FieldError.Custom(str4) : FieldError.Invalid.INSTANCE;
                    break validation;
                }
            }
            String str2;
            // The regex must match the entire text, not just part of it; e.g. pattern "\\d{4}"
            // accepts "1234" but not "12345".
            if (str.length() > 0 && (str2 = field.pattern) != null && !new Regex(str2).matches(str)) {
                String str3 = field.errorMessage;
                if (str3 != null) {
                    fieldError = new FieldError.Custom(str3);
                }
            } else if (!field.isOptional && str.length() == 0) {
                fieldError = FieldError.Required.INSTANCE;
            }
        }
        FieldType type = f.type;
        Intrinsics.checkNotNullParameter(type, "type");
        String key = f.key;
        Intrinsics.checkNotNullParameter(key, "key");
        String label = f.label;
        String pattern = f.pattern;
        String errorMessage = f.errorMessage;
        boolean isEnabled = f.isEnabled;
        boolean isOptional = f.isOptional;
        String matchKey = f.matchKey;
        // Every property except the error and the value is copied unchanged from f.
        return new FormField.Field(fieldError, type, key, isEnabled, isOptional, label, matchKey, pattern, errorMessage, str);
    }
}
