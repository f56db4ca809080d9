package app.saved;

import app.analytics.AnalyticsTracker;

/**
 * Restart entry that calls ListScreen with the captured arguments. The int constructor argument is
 * not stored.
 */
public final class PagesScreenWrapper implements kc.p_2 {
    public final androidx.compose.ui.e_2.a_2 $modifier;
    public final AnalyticsTracker $pagesState;
    public final ScreenController $navController;
    public final kc.q_2 $viewModel;

    public PagesScreenWrapper(androidx.compose.ui.e_2.a_2 $modifier, AnalyticsTracker $pagesState,
            ScreenController $navController, kc.q_2 $viewModel, int i) {
        this.$modifier = $modifier;
        this.$pagesState = $pagesState;
        this.$navController = $navController;
        this.$viewModel = $viewModel;
    }

    @Override
    public final Object k(Object p0, Object p1) {
        Z.i_2 composer = (Z.i_2) p0;
        ((Integer) p1).getClass();
        // The second argument is only cast. The flags passed on are always Z.E0_2.c(1).
        int changed = Z.E0_2.c(1);
        ScreenController navController = $navController;
        kc.q_2 viewModel = this.$viewModel;
        ListScreenKt.ListScreen($modifier, $pagesState, navController, viewModel, composer, changed);
        return Xb.y_2.a;
    }
}
