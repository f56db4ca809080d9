/*
 * Opens a genre's page when a catch-up page's genre is chosen, by passing the genre id and the
 * held NavController to MainGraphScreens.navigateToGenre.
 */
package app.player;

import androidx.navigation.NavController;

import app.navigation.MainGraphScreens;
import app.navigation.RouteNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A catch-up page's genre (ComposableRouteBuilder): the genre's id (and its name, which the page
 * shows itself) opens the genre's page, as Home's genre cards do.
 */
public final class PlayerNavHandler implements Function2<Object, Object, Object> {
    public final NavController navController;
    public final RouteNode section;

    public PlayerNavHandler(NavController navController, RouteNode section) {
        this.navController = navController;
        this.section = section;
    }

    @Override
    public Object invoke(Object genreId, Object name) {
        // The first argument must be a Long or the cast throws; the second argument is not read.
        MainGraphScreens.navigateToGenre(navController, (Long) genreId);
        return Unit.INSTANCE;
    }
}
