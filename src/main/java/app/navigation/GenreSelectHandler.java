/*
 * A one-argument callback that opens the VOD page of the genre whose id it receives.
 */
package app.navigation;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A genre chosen on a section's screen (GenreScreenRoute, kind 0): the genre's page. */
public final class GenreSelectHandler implements Function1<Object, Object> {
    public final int kind;
    public final NavController navController;
    public final RouteNode section;

    public GenreSelectHandler(int kind, NavController navController, RouteNode section) {
        this.kind = kind;
        this.navController = navController;
        this.section = section;
    }

    @Override
    public Object invoke(Object genreId) {
        // navigateToGenre fills the id into GENRE_ROUTE, so id 12 opens "genre/vod/12". The
        // argument must be a Long, or the cast throws.
        MainGraphScreens.navigateToGenre(navController, (Long) genreId);
        return Unit.INSTANCE;
    }
}
