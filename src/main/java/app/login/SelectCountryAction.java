package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Calls onResult with the captured country each time it is invoked.
 */
public final class SelectCountryAction implements Function0 {
    public final Function1 $onResult;
    public final Country $country;

    public SelectCountryAction(Function1 onResult, Country country) {
        this.$onResult = onResult;
        this.$country = country;
    }

    @Override
    public final Object invoke() {
        this.$onResult.invoke(this.$country);
        return Unit.INSTANCE;
    }
}
