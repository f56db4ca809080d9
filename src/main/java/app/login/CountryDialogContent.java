/*
 * Draws the country dialog's body: the country rows for the current model, with taps passed on to
 * onResult.
 */
package app.login;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The country dialog's content (CountryDialogKt): one row a country, the chosen one (model)
 * marked; a row's tap hands its country to onResult (SelectCountryAction).
 */
public final class CountryDialogContent implements Function2 {
    public final Function0 dismiss;
    public final Function1 onResult;
    public final Country model;

    public CountryDialogContent(Function0 dismiss, Function1 onResult, Country model) {
        this.dismiss = dismiss;
        this.onResult = onResult;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The group is skipped, keeping the previous rows, only when the flags' low two bits equal
        // 2 and the composer allows skipping. Otherwise the rows are drawn again.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passes 0 as flags, so CountryChoices decides about skipping by comparing its own
            // arguments.
            CountryKt.CountryChoices(this.model, this.onResult, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
