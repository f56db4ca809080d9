/*
 * Forwards a two-argument callback (whether the channel list is limited, and which channel ids) to
 * a SettingsNavigator that is built on each call with kind 0, this section and this controller.
 */
package app.navigation;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function2;

/**
 * A profile's page's channel list under a section (ContentRouteBuilder): whether the list is
 * limited and to which channels, handed on to the first commit's SettingsNavigator of that kind (0).
 */
public final class ProfileSearchHandler implements Function2<Object, Object, Object> {
    public final NavController navController;
    public final RouteNode section;

    public ProfileSearchHandler(NavController navController, RouteNode section) {
        this.navController = navController;
        this.section = section;
    }

    @Override
    public Object invoke(Object enabled, Object channelIds) {
        // The controller must be a NavHostController, as this cast requires. SettingsNavigator's
        // result is returned unchanged.
        return new SettingsNavigator((NavHostController) navController, section, 0).invoke(enabled, channelIds);
    }
}
