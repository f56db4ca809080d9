/*
 * Captures every argument of LoginScreenComponents.LoginForm so the recompose scope can call it
 * again on its own. invoke takes the composer Compose supplies and ignores the flags it is given,
 * rebuilding them from the stored changed value.
 */
package app.login;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.model.ContactType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.animation.FormError;

/** Restart lambda of LoginScreenComponents.LoginForm: repeats the call with its arguments. */
public final class LoginScreenComponentsUpdate implements Function2 {
    /**
     * The fields are fixed at construction, so a restart redraws with these values; new values
     * arrive only through a fresh call from the parent.
     */
    private final String code;
    private final FormError error;
    private final ContactType type;
    private final boolean loading;
    private final float inset;
    private final PaddingValues padding;
    private final ScrollState scrollState;
    private final Function0 submit;
    private final Function1 updateCode;
    private final Modifier modifier;
    private final int changed;

    public LoginScreenComponentsUpdate(String code, FormError error, ContactType type, boolean loading, float inset, PaddingValues padding,
            ScrollState scrollState, Function0 submit, Function1 updateCode, Modifier modifier, int changed) {
        this.code = code;
        this.error = error;
        this.type = type;
        this.loading = loading;
        this.inset = inset;
        this.padding = padding;
        this.scrollState = scrollState;
        this.submit = submit;
        this.updateCode = updateCode;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // ORing in the lowest changed bit marks the call as forced, so the restarted LoginForm
        // recomposes instead of skipping.
        LoginScreenComponents.LoginForm(code, error, type, loading, inset, padding, scrollState, submit, updateCode, modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
