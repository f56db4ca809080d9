package app.login;

/**
 * Calls onResult with the captured BrowserState each time it is invoked.
 */
public final class SelectCountryAction implements kc.a_2 {
    public final kc.l_2 $onResult;
    public final BrowserState $country;

    public SelectCountryAction(kc.l_2 onResult, BrowserState country) {
        this.$onResult = onResult;
        this.$country = country;
    }

    @Override
    public final Object c() {
        this.$onResult.a(this.$country);
        return Xb.y_2.a;
    }
}
