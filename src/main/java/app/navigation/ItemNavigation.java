package app.navigation;

import androidx.navigation.NavHostController;

import app.model.ContentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Opens an item's page (its id and type) from a screen under the root navigation: the item's detail. */
public final class ItemNavigation implements Function2 {
    public final NavHostController navController;
    public final Navigation navigation;

    public ItemNavigation(NavHostController navController, Navigation navigation) {
        this.navController = navController;
        this.navigation = navigation;
    }

    @Override
    public final Object invoke(Object id, Object type) {
        Intrinsics.checkNotNullParameter(type, "itemType");
        MainGraphScreens.navigateToDetail(this.navController, (Long) id, (ContentType) type);
        return Unit.INSTANCE;
    }
}
