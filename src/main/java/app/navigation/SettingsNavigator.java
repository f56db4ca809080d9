/*
 * Two-argument callback that builds a route from the held Navigation config and the call's
 * arguments, then navigates the held controller to it. Kind 0 builds a channels route; any other
 * kind builds a detail route.
 */
package app.navigation;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SettingsNavigator implements Function2 {
    public final int kind;
    public final NavHostController navController;
    public final Navigation config;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                // Unboxing makes a null first argument throw NullPointerException, and the list
                // must be non-null.
                boolean enabled = (Boolean) p1;
                List channelIds = (List) p2;
                Intrinsics.checkNotNullParameter(channelIds, "channelIds");
                String route = SectionRoute.ChannelsRoute.build(this.config, enabled, channelIds);
                this.navController.navigate(route, null, null);
                return Unit.INSTANCE;
            }
            default: {
                // Neither id nor name is null-checked; config must be a Navigation.Detail, or the
                // cast below throws ClassCastException.
                Long id = (Long) p1;
                String name = (String) p2;
                String route = SectionRoute.DetailRoute.build((Navigation.Detail) this.config, id, name);
                this.navController.navigate(route, null, null);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * ProfileScreen creates this with kind 0.
     */
    public SettingsNavigator(NavHostController navController, Navigation config, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.config = config;
    }
}
