package app.navigation;

import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import app.login.Country;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class NavAction implements Function1 {
    public final /* synthetic */ int variant;
    public final NavHostController navController;

    public NavAction(NavHostController navController, int i2) {
        this.variant = i2;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Country country = (Country) obj;
                NavHostController navigationHelper = this.navController;
                // A null country gives the bare route "albayanCountrySelection". A non-null
                // country is appended through its toString, so a country that prints as X yields
                // "albayanCountrySelection?country=X".
                String string = country != null ? "albayanCountrySelection?country=" + country : "albayanCountrySelection";
                navigationHelper.navigate(string);
                break;
            default:
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                // Using the graph's own id as the popUpTo target pops every destination above the
                // root graph before the new one is added.
                navOptionsBuilder.popUpTo(navController.getGraph().getId(), new NavOptionsConfigurer(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
