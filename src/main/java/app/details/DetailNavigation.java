package app.details;

import androidx.navigation.NavHostController;

import app.navigation.MainGraphScreens;
import app.navigation.Navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Opens a genre's page (its id; the name is the card's) from a screen under the root navigation. */
public final class DetailNavigation implements Function2 {
    public final NavHostController navController;
    public final Navigation navigation;

    public DetailNavigation(NavHostController navController, Navigation navigation) {
        this.navController = navController;
        this.navigation = navigation;
    }

    @Override
    public final Object invoke(Object genreId, Object name) {
        MainGraphScreens.navigateToGenre(this.navController, (Long) genreId);
        return Unit.INSTANCE;
    }
}
