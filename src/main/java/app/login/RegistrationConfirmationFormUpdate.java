/*
 * Holds the arguments of one RegistrationConfirmationForm call so Compose can run that call again
 * when its scope is invalidated. invoke replays them unchanged with the current composer.
 */
package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.model.ContactType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.animation.FormError;

/** Restart lambda of LoginScreenComponents.RegistrationConfirmationForm: repeats the call with its arguments. */
public final class RegistrationConfirmationFormUpdate implements Function2 {
    private final String code;
    private final FormError error;
    private final ContactType type;
    private final boolean loading;
    private final Function0 back;
    private final Function0 submit;
    private final Function1 updateCode;
    private final Modifier modifier;
    private final int changed;

    public RegistrationConfirmationFormUpdate(String code, FormError error, ContactType type, boolean loading, Function0 back, Function0 submit,
            Function1 updateCode, Modifier modifier, int changed) {
        this.code = code;
        this.error = error;
        this.type = type;
        this.loading = loading;
        this.back = back;
        this.submit = submit;
        this.updateCode = updateCode;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags passed to invoke are ignored; instead the stored changed value, with its
        // lowest bit set, goes through updateChangedFlags. composer must be a Composer or the cast
        // throws.
        LoginScreenComponents.RegistrationConfirmationForm(code, error, type, loading, back, submit, updateCode, modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        // Returns Unit, since a Function2 must return an object.
        return Unit.INSTANCE;
    }
}
