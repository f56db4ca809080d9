package app.navigation;

import app.options.Country;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Variant 0 opens the country selection route. Any other variant configures the options builder of
 * a navigate call.
 */
public final /* synthetic */ class NavAction implements Function1 {
    public final /* synthetic */ int variant;
    public final O3.P_2 navController;

    public NavAction(O3.P_2 navController, int i2) {
        this.variant = i2;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Country country = (Country) obj;
                O3.P_2 navigationHelper = this.navController;
                // With no country the route has no query. Otherwise Country's string form is
                // appended, so a value printing as X gives "albayanCountrySelection?country=X".
                String string = country != null ? "albayanCountrySelection?country=" + country : "albayanCountrySelection";
                O3.k_2.t(navigationHelper, string, null, 6);
                break;
            default:
                O3.T_2 navOptionsBuilder = (O3.T_2) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                navOptionsBuilder.a(navController.l().B, new PopUpToOptions(0));
                break;
        }
        return Unit.INSTANCE;
    }
}
