/*
 * Restart lambda for `LoginScreenKt.LoginScreen`. It holds every argument of one call, plus that
 * call's two flag words, and replays them on recomposition.
 */
package app.login;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import eu.obvano.core.model.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForgotPasswordStep2ScreenContent implements Function2 {
    public final ForgotPasswordStep2State stepState;
    public final boolean isValid;
    public final Provider provider;
    public final LoginScreenState loginState;
    public final Function0 onEmailChange;
    public final Function1 onPasswordChange;
    public final Function1 onLoginChange;
    public final Function0 onSecondaryChange;
    public final Function0 onSubmit;
    public final Function0 onBack;
    public final Function1 onProviderChanged;
    public final Function0 onEmailLabel;
    public final Function0 onSubmitAlt;
    public final Function0 onBackAlt;
    public final Function1 onSubmitChange;
    public final Function1 onAlphaChange;
    public final Modifier.Companion modifier;
    /**
     * Flag word of the first call, for the parameters that fit in the first word.
     */
    public final int changed;
    /**
     * Second flag word of the first call, for the parameters that do not fit in the first.
     */
    public final int changed1;

    public ForgotPasswordStep2ScreenContent(ForgotPasswordStep2State stepState, boolean isValid, Provider provider, LoginScreenState loginState, Function0 onEmailChange, Function1 onPasswordChange, Function1 onLoginChange, Function0 onSecondaryChange, Function0 onSubmit, Function0 onBack, Function1 onProviderChanged, Function0 onEmailLabel, Function0 onSubmitAlt, Function0 onBackAlt, Function1 onSubmitChange, Function1 onAlphaChange, Modifier.Companion modifier, int changed, int changed1) {
        this.stepState = stepState;
        this.isValid = isValid;
        this.provider = provider;
        this.loginState = loginState;
        this.onEmailChange = onEmailChange;
        this.onPasswordChange = onPasswordChange;
        this.onLoginChange = onLoginChange;
        this.onSecondaryChange = onSecondaryChange;
        this.onSubmit = onSubmit;
        this.onBack = onBack;
        this.onProviderChanged = onProviderChanged;
        this.onEmailLabel = onEmailLabel;
        this.onSubmitAlt = onSubmitAlt;
        this.onBackAlt = onBackAlt;
        this.onSubmitChange = onSubmitChange;
        this.onAlphaChange = onAlphaChange;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        // The first word is passed on with bit 1 set. The second is passed through
        // `updateChangedFlags` without that bit.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        LoginScreenState loginState = this.loginState;
        Function1 onAlphaChange = this.onAlphaChange;
        Modifier.Companion modifier = this.modifier;
        // Many arguments share the `Function0` or `Function1` types, so their order must match the
        // parameter order of `LoginScreen`. A swap would still compile but would wire the wrong
        // callbacks.
        LoginScreenKt.LoginScreen(this.stepState, this.isValid, this.provider, loginState, this.onEmailChange, this.onPasswordChange, this.onLoginChange, this.onSecondaryChange, this.onSubmit, this.onBack, this.onProviderChanged, this.onEmailLabel, this.onSubmitAlt, this.onBackAlt, this.onSubmitChange, onAlphaChange, modifier, $composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
