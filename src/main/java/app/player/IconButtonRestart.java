/*
 * Two callbacks chosen by constructor. The three-argument constructor records kind 0, which reruns
 * IconButton when Compose restarts its scope. The two-argument constructor records kind 1, which
 * navigates to a web page screen for a URL and title. primary and secondary hold different types
 * in each case.
 */
package app.player;

import app.navigation.Navigation;
import app.navigation.Screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class IconButtonRestart implements Function2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public IconButtonRestart(int changed, androidx.compose.ui.Modifier modifier, Function0 onClick) {
        this.kind = 0;
        this.primary = modifier;
        this.secondary = onClick;
    }

    public IconButtonRestart(NavHostController navController, Navigation navigation) {
        this.kind = 1;
        this.primary = navController;
        this.secondary = navigation;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer) p1;
                // A constant 1 replaces the original changed flags, which the constructor does not
                // keep. This forces IconButton to run its body on every restart.
                int $$changed = RecomposeScopeImplKt.updateChangedFlags(1);
                IconButtonKt.IconButton($$changed, $composer, (androidx.compose.ui.Modifier) this.primary, (Function0) this.secondary);
                return Unit.INSTANCE;
            default:
                String url = (String) p1;
                String title = (String) p2;
                Intrinsics.checkNotNullParameter(url, "url");
                Screen.WebPage.INSTANCE.getClass();
                // url is null-checked but title is not, so title is passed to route building as it
                // comes. The resulting route is navigated to with no options or extras.
                String route = Screen.WebPage.route((Navigation) this.secondary, url, title);
                ((NavHostController) this.primary).navigate(route, null, null);
                return Unit.INSTANCE;
        }
    }
}
