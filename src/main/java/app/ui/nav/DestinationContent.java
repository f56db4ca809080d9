/*
 * Wraps DestinationScreen.page in a restart group so a row's page can be recomposed on its own.
 * Content passes every argument straight to page. When the group ends with a scope, the same
 * arguments are stored in a DestinationContentLambda, which Compose calls to draw the page again
 * when state it read changes. A null analytics or view model reaches page as it is, and page then
 * picks the Koin ones.
 */
package app.ui.nav;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.analytics.AnalyticsTracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A row's page (a search result row's, whose header opens it): its title bar with a back arrow,
 * then the row's title and its cards in a grid (DestinationScreen.page); a card opens as the row's
 * cards do (CardNavigation). A null view model is the one Koin gives for the destination.
 */
public final class DestinationContent {
    private DestinationContent() {
    }

    public static final void Content(Destination destination, Function0 onBack, Function2 navigateToDetail, Function2 navigateToGenreDetail,
            Function1 navigateToImageDetail, Function2 navigateToWebView, Function1 navigateViaDeepLink, Function3 play, Modifier modifier,
            AnalyticsTracker analytics, NavigationActions viewModel, Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(-1410374927);
        // The flags given to page are always zero; the caller's changed flags only reach the
        // restart block.
        DestinationScreen.page(destination, onBack, navigateToDetail, navigateToGenreDetail, navigateToImageDetail, navigateToWebView,
                navigateViaDeepLink, play, modifier, analytics, viewModel, impl, 0, 0);
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DestinationContentLambda(destination, onBack, navigateToDetail, navigateToGenreDetail, navigateToImageDetail,
                    navigateToWebView, navigateViaDeepLink, play, modifier, analytics, viewModel, changed));
        }
    }
}
