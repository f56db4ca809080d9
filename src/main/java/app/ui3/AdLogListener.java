package app.ui3;

/**
 * Only logs load failure, impression and load events. It changes no state.
 */
public final class AdLogListener extends n6.b_2 {
    @Override
    public final void d(n6.i_2 error) {
        Kd.a_2.a.c("onAdFailedToLoad: %s", error);
    }

    @Override
    public final void e() {
        Kd.a_2.a.a("onAdImpression");
    }

    @Override
    public final void f() {
        Kd.a_2.a.a("onAdLoaded");
    }
}
