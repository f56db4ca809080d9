/*
 * Captures the arguments of one renderWelcome call so that Compose can rerun that call alone when
 * state it read changes. invoke passes the stored modifier, view model and action together with
 * the composer Compose supplies.
 */
package recompose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.login.CountryScreensKt;
import app.login.WelcomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of CountryScreensKt.renderWelcome: repeats the call with the same modifier, view
 * model and button action.
 */
public final class WelcomeRecomposer implements Function2<Composer, Integer, Unit> {
    public final Modifier.Companion modifier;
    public final WelcomeViewModel viewModel;
    public final Function0 getStarted;
    /**
     * The changed flags of the first call, reused on every rerun.
     */
    public final int changed;

    public WelcomeRecomposer(Modifier.Companion modifier, WelcomeViewModel viewModel, Function0 getStarted, int changed) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.getStarted = getStarted;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // Setting the low bit of the stored flags makes the body run instead of being skipped, and
        // updateChangedFlags adapts the other bits for a rerun.
        CountryScreensKt.renderWelcome(modifier, viewModel, getStarted, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
