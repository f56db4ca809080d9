package app.login;

import androidx.compose.ui.Modifier;

import base.Unit;
import functions.Function2;
import runtime.Composer;
import runtime.RecomposeScope;

/**
 * Restart lambda that replays renderCountryItem with its captured arguments. The int constructor
 * argument is not stored.
 */
public final class ForgotPasswordStep2Preview implements Function2 {
    public final CountryItem state;
    public final Modifier.Companion modifier;
    public final float padding;

    public ForgotPasswordStep2Preview(CountryItem state, Modifier.Companion modifier, float padding, int i) {
        this.state = state;
        this.modifier = modifier;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        // Passing 1 sets only the force bit, so the replayed call never skips.
        int changedFlags = RecomposeScope.updateChangedFlags(1);
        CountryScreensKt.renderCountryItem(this.state, this.modifier, this.padding, $composer, changedFlags);
        return Unit.INSTANCE;
    }
}
