/*
 * Acts as one of two Function2 callbacks, picked by kind. Kind 0 navigates to the tab root route
 * for an epgId and tab. Kind 1 composes a Placeholder with the stored Modifier.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import app.model.MainTab;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import placeholder.PlaceholderKt;

public final class NavigateToTabAction implements Function2 {
    public final int kind;
    /**
     * A NavHostController for kind 0 and a Modifier for kind 1.
     */
    public final Object target;

    public NavigateToTabAction(NavHostController navController) {
        this.kind = 0;
        this.target = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Long epgId = (Long) obj;
                MainTab currentTab = (MainTab) obj2;
                Navigation.TabRoot.INSTANCE.getClass();
                String route = Navigation.TabRoot.createRoute(epgId, currentTab);
                ((NavHostController) this.target).navigate(route, null, null);
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The changed flags are set to 1 rather than taken from obj2, whose null check
                // above is its only use.
                PlaceholderKt.Placeholder((Modifier) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public NavigateToTabAction(Modifier modifier, int flags) {
        this.kind = 1;
        this.target = modifier;
    }
}
