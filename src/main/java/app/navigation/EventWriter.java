/*
 * A two-argument callback: it opens an item's detail page from the id and content type it is
 * invoked with, through MainGraphScreens.navigateToDetail.
 */
package app.navigation;

import androidx.navigation.NavController;

import app.model.ContentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A catch-up page's item (ComposableRouteBuilder, kind 0): its id and type open the item's detail,
 * as the main graph's cards do (MainGraphScreens.navigateToDetail).
 */
public final class EventWriter implements Function2<Object, Object, Object> {
    public final NavController navController;
    public final RouteNode section;
    public final int kind;

    public EventWriter(NavController navController, RouteNode section, int kind) {
        this.navController = navController;
        this.section = section;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object id, Object type) {
        // The casts expect a Long id and a ContentType. navigateToDetail skips types outside
        // DetailDestination.TYPES, so such items open nothing, and a null id fails when it is
        // unboxed.
        MainGraphScreens.navigateToDetail(navController, (Long) id, (ContentType) type);
        return Unit.INSTANCE;
    }
}
