/*
 * Composable lambda used as the scaffold body of the confirmation screen. It receives the
 * scaffold's PaddingValues and forwards them, together with the stored title, error, contact type,
 * loading flag, scroll state and callbacks, to LoginForm.
 */
package app.login;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import app.model.ContactType;
import ui.animation.FormError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Scaffold content that places LoginForm inside the scaffold's padding (the receiver), at the
 * screen's own side inset.
 */
public final class LoginScaffoldContent2 implements Function3 {
    public final String title;
    public final FormError errorText;
    public final ContactType loginErrorState;
    public final boolean isLoading;
    public final ScrollState scrollState;
    public final Function0<Unit> onSubmit;
    public final Function1<String, Unit> onValueChange;

    public LoginScaffoldContent2(String str, FormError uiText, ContactType loginError, boolean z, ScrollState scrollState2, Function0<Unit> function0, Function1<? super String, Unit> function1) {
        this.title = str;
        this.errorText = uiText;
        this.loginErrorState = loginError;
        this.isLoading = z;
        this.scrollState = scrollState2;
        this.onSubmit = function0;
        this.onValueChange = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues screenScaffold = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(screenScaffold, "$this$ScreenScaffold");
        // If the caller left the padding's change bits (mask 6) at zero, they are filled in here:
        // 4 when the padding changed and 2 when it did not. Bit 8 selects instance comparison over
        // equality. The body is skipped only when the result masked by 19 equals 18 and the
        // composer can skip. For example, flags 16 with unchanged padding become 18 and skip,
        // while flags 0 become 2 and run.
        if ((((intValue & 6) == 0 ? intValue | (((intValue & 8) == 0 ? composer.changed(screenScaffold) : composer.changedInstance(screenScaffold)) ? 4 : 2) : intValue) & 19) != 18 || !composer.getSkipping()) {
            // The stored fields map one to one onto LoginForm's parameters. The modifier is null,
            // and the final 0 means no change flags are passed on.
            LoginScreenComponents.LoginForm(this.title, this.errorText, this.loginErrorState, this.isLoading, 0f, screenScaffold, this.scrollState, this.onSubmit, this.onValueChange, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
