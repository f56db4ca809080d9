package app.navigation;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.compose.NavHostKt;

import app.login.LoginDestinationHandler;
import app.player3.PlayerControls;
import app.session.ClientInfo;
import eu.obvano.core.model.Portal;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The app's nav host and the graphs it is built from.
 */
public final class NavigationSetup {
    /** Route of the nested login graph; its destinations are the paths of Route. */
    public static final String LOGIN_GRAPH = "login";

    private NavigationSetup() {
    }

    /**
     * The nav host of the whole app. The argument order is the one AppContent (the restart lambda)
     * repeats, so the two stay in line.
     */
    public static final void AppNavHost(NavHostController navController, PlayerControls playerControls, Portal portal,
            LoginDestinationHandler loginDestinationHandler, Function1 firstListener, Function1 secondListener,
            Function0 firstAction, Function0 secondAction, Function1 thirdListener, Function2 firstBiListener,
            Function1 fourthListener, Function3 firstTriListener, Function3 secondTriListener, Function2 secondBiListener,
            Function0 thirdAction, Function0 fourthAction, Function1 fifthListener, Function1 sixthListener,
            Modifier modifier, ClientInfo clientInfo, Composer composer, int changed) {
        Composer restartable = composer.startRestartGroup(1646310342);
        // The graph is built once per controller: NavHost sets it when the builder changes.
        restartable.startReplaceGroup(1646318875);
        boolean controllerChanged = restartable.changedInstance(navController);
        Object builder = restartable.rememberedValue();
        if (controllerChanged || builder == Composer.Companion.getEmpty()) {
            builder = new GraphBuilder(navController);
            restartable.updateRememberedValue(builder);
        }
        restartable.endReplaceGroup();
        // Bits 3 to 9 take NavHost's own defaults: alignment, route and the transitions.
        NavHostKt.NavHost(navController, LOGIN_GRAPH, modifier, null, null, null, null, null, null, null,
                (Function1) builder, restartable, 0, 0, 1016);
        ScopeUpdateScope scope = restartable.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AppContent(navController, playerControls, portal, loginDestinationHandler, firstListener,
                    secondListener, firstAction, secondAction, thirdListener, firstBiListener, fourthListener,
                    firstTriListener, secondTriListener, secondBiListener, thirdAction, fourthAction, fifthListener,
                    sixthListener, modifier, clientInfo, changed));
        }
    }

    /**
     * Opens a deep link inside the graph that is showing. A link that no destination of the
     * graph declares is ignored.
     */
    public static final void navigateViaDeepLinkInCurrentTab(NavController navController, String link) {
        Uri uri = Uri.parse(link);
        NavGraph graph = navController.getGraph();
        if (graph.hasDeepLink(uri)) {
            navController.navigate(uri);
        }
    }

    /**
     * The nested login graph under the route LOGIN_GRAPH, its destinations at the paths of Route.
     * It opens on Welcome while the login screen (ProviderNavContent's content) is not written.
     */
    static final class GraphBuilder implements Function1<NavGraphBuilder, Unit> {
        final NavHostController navController;

        GraphBuilder(NavHostController navController) {
            this.navController = navController;
        }

        @Override
        public Unit invoke(NavGraphBuilder navHost) {
            androidx.navigation.NavGraphBuilderKt.navigation(navHost, Route.WelcomeRoute.INSTANCE.path, LOGIN_GRAPH,
                    new LoginGraph(navController));
            return Unit.INSTANCE;
        }
    }

    static final class LoginGraph implements Function1<NavGraphBuilder, Unit> {
        final NavHostController navController;

        LoginGraph(NavHostController navController) {
            this.navController = navController;
        }

        @Override
        public Unit invoke(NavGraphBuilder login) {
            NavGraphBuilderKt.composable(login, Route.WelcomeRoute.INSTANCE.path, Collections.emptyList(),
                    Collections.emptyList(), null, null, null, null, null, new ComposableNavigateUp(navController));
            return Unit.INSTANCE;
        }
    }
}
