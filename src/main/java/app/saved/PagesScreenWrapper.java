/*
 * A composable function object that runs ListScreen again with the captured modifier, tracker,
 * controller and Function3. The int given to the constructor is not stored, and from the
 * invocation only the Composer reaches ListScreen.
 */
package app.saved;

import app.analytics.AnalyticsTracker;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PagesScreenWrapper implements Function2 {
    public final Modifier.Companion $modifier;
    public final AnalyticsTracker $pagesState;
    public final ScreenController $navController;
    public final Function3 $viewModel;

    public PagesScreenWrapper(Modifier.Companion $modifier, AnalyticsTracker $pagesState,
            ScreenController $navController, Function3 $viewModel, int i) {
        this.$modifier = $modifier;
        this.$pagesState = $pagesState;
        this.$navController = $navController;
        this.$viewModel = $viewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The second argument is only cast. The flags passed on are always RecomposeScopeImplKt.updateChangedFlags(1).
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ScreenController navController = $navController;
        Function3 viewModel = this.$viewModel;
        // Arguments go in ListScreen's order: the modifier, the tracker stored as $pagesState, the
        // controller, then the Function3 stored as $viewModel.
        ListScreenKt.ListScreen($modifier, $pagesState, navController, viewModel, composer, changed);
        return Unit.INSTANCE;
    }
}
