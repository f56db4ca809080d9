/*
 * Captures the country dialog's arguments so Compose can rerun renderCountryDialog with the same
 * values and whatever composer it is given.
 */
package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of CountryDialogKt.renderCountryDialog: replays it with its arguments. */
public final class CountryDialogBlock implements Function2 {
    public final Country model;
    public final Function0 dismiss;
    public final Function1 onResult;
    public final Modifier.Companion modifier;
    /**
     * The change flags of the first call, reused on every replay.
     */
    public final int changed;

    public CountryDialogBlock(Country model, Function0 dismiss, Function1 onResult, Modifier.Companion modifier, int changed) {
        this.model = model;
        this.dismiss = dismiss;
        this.onResult = onResult;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // OR-ing in bit 1 forces the replayed group to recompose instead of skipping.
        // updateChangedFlags adapts the stored flags for the restarted call. The second invoke
        // argument is not used.
        CountryDialogKt.renderCountryDialog(this.model, this.dismiss, this.onResult, this.modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
