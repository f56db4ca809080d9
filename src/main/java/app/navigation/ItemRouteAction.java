/*
 * Navigates the stored NavController to an item path that ItemRouteFormatter builds from the
 * stored RouteNode, an item id and a ContentType. The kind field changes only the parameter name a
 * null type is reported under: kind 0 uses "itemType" and any other value uses "newItemType". The
 * route is always the one fixed at construction.
 */
package app.navigation;

import app.model.ContentType;
import androidx.navigation.NavController;
import app.routes.ItemRouteFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemRouteAction implements Function2 {
    public final int kind;
    public final NavController navController;
    public final RouteNode route;

    public ItemRouteAction(NavController navController, RouteNode route, int i) {
        this.kind = i;
        this.navController = navController;
        this.route = route;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The id is unboxed from a Long, so a null id throws a NullPointerException before any
        // navigation happens.
        Long l = (Long) obj;
        switch (i) {
            case 0:
                long longValue = l.longValue();
                ContentType contentType = (ContentType) obj2;
                Intrinsics.checkNotNullParameter(contentType, "itemType");
                ItemRouteFormatter.INSTANCE.getClass();
                this.navController.navigate(ItemRouteFormatter.format(this.route, longValue, contentType));
                return Unit.INSTANCE;
            default:
                long longValue2 = l.longValue();
                ContentType contentType2 = (ContentType) obj2;
                Intrinsics.checkNotNullParameter(contentType2, "newItemType");
                ItemRouteFormatter.INSTANCE.getClass();
                this.navController.navigate(ItemRouteFormatter.format(this.route, longValue2, contentType2));
                return Unit.INSTANCE;
        }
    }
}
