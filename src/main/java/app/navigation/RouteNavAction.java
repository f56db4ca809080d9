/*
 * Acts as one of two Function2 callbacks, picked by kind. Kind 0 navigates to the TV detail route
 * for an epgId under the stored root. Kind 1 composes SliderKt.Title with the stored text and
 * Modifier.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import app.model.ContentType;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import widgets.SliderKt;

public final class RouteNavAction implements Function2 {
    public final int kind;
    public final Object target;
    public final Object root;

    public RouteNavAction(NavHostController target, Navigation root) {
        this.kind = 0;
        this.target = target;
        this.root = root;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Long epgId = (Long) obj;
                // A null epgId throws NullPointerException here, before any route is built.
                epgId.getClass();
                String title = (String) obj2;
                // A programme's page: the detail route of the TV item (the title names nothing in it).
                String route = Routes.DetailRouteBuilder.build((Navigation) this.root, epgId, ContentType.TV);
                ((NavHostController) this.target).navigate(route);
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The changed flags are set to 1, and obj2 is read only for its null check.
                SliderKt.Title((String) this.target, (Modifier) this.root, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 1, with target holding the text and root holding the Modifier.
     */
    public RouteNavAction(String str, Modifier modifier, int flags) {
        this.kind = 1;
        this.target = str;
        this.root = modifier;
    }
}
