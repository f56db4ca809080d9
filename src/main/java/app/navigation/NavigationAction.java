package app.navigation;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.scaffold.ScaffoldViewModel;

/**
 * Variant 0 navigates to the route of the stored root (Navigation). Other variants call a stored
 * one-argument function with the stored string, so the field types depend on the variant.
 */
public final class NavigationAction implements Function0, Function1 {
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
                String url = Routes.RootRoute.createRoute((Navigation) this.$url);
                ((NavController) this.$navController).navigate(url);
                return Unit.INSTANCE;
            default:
                ((Function1) this.$navController).invoke((String) this.$url);
                return Unit.INSTANCE;
        }
    }

    /**
     * The one-argument form that the player over the scaffold takes (PlayerScreenContent's
     * onNavigate, variant 2 over the scaffold's view model and the nav controller): the player's
     * sheet is dismissed, then the given route opens.
     */
    @Override
    public final Object invoke(Object route) {
        ((ScaffoldViewModel) this.$navController).dismiss();
        ((NavController) this.$url).navigate((String) route);
        return Unit.INSTANCE;
    }
}
