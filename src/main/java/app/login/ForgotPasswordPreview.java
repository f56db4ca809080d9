package app.login;

import androidx.compose.ui.Modifier;

import base.Unit;
import functions.Function0;
import functions.Function2;
import runtime.Composer;
import runtime.RecomposeScope;

/**
 * Restart lambda that replays renderCountryButton with its captured arguments. The int constructor
 * argument is not stored.
 */
public final class ForgotPasswordPreview implements Function2 {
    public final ForgotPasswordStep2State state;
    public final Function0 onNavigateBack;
    public final Modifier modifier;

    public ForgotPasswordPreview(ForgotPasswordStep2State state, Function0 onNavigateBack, Modifier modifier, int i) {
        this.state = state;
        this.onNavigateBack = onNavigateBack;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        // Only the force bit is passed, so every parameter counts as uncertain and the body runs.
        int changedFlags = RecomposeScope.updateChangedFlags(1);
        CountryButtonKt.renderCountryButton(this.state, this.onNavigateBack, this.modifier, $composer, changedFlags);
        return Unit.INSTANCE;
    }
}
