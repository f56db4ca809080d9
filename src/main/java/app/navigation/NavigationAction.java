package app.navigation;

import app.deeplinks.RouteUrls;
import app.navlink.NavController;
import app.navlink.NavigationHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Variant 0 navigates to the URL of the stored PlayerRoute. Other variants call a stored
 * one-argument function with the stored string, so the field types depend on the variant.
 */
public final class NavigationAction implements Function0 {
    public final int variant;
    public final Object $navController;
    public final Object $url;

    public NavigationAction(int variant, Object navController, Object url) {
        this.variant = variant;
        this.$navController = navController;
        this.$url = url;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                String url = RouteUrls.INSTANCE.toUrl((Navigation.PlayerRoute) this.$url);
                NavigationHelper.navigateTo((NavController) this.$navController, url, null, 6);
                return Unit.INSTANCE;
            default:
                ((Function1) this.$navController).invoke((String) this.$url);
                return Unit.INSTANCE;
        }
    }
}
