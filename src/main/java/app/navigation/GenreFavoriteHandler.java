/*
 * A two-argument callback that opens the detail page for an item's id and content type on the
 * stored NavController.
 */
package app.navigation;

import androidx.navigation.NavController;

import app.model.ContentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A favourite item on a section's screen (GenreScreenRoute): its id and type open its detail. */
public final class GenreFavoriteHandler implements Function2<Object, Object, Object> {
    public final NavController navController;
    public final RouteNode section;

    public GenreFavoriteHandler(NavController navController, RouteNode section) {
        this.navController = navController;
        this.section = section;
    }

    @Override
    public Object invoke(Object id, Object type) {
        // navigateToDetail navigates only for types in DetailDestination.TYPES. A null id throws
        // when it is unboxed to the long parameter.
        MainGraphScreens.navigateToDetail(navController, (Long) id, (ContentType) type);
        return Unit.INSTANCE;
    }
}
