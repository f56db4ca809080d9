/*
 * Builds the app's navigation. AppNavHost finds the scaffold's view model in the surrounding
 * ViewModelStoreOwner, remembers one GraphBuilder per set of keys, picks the start route and hands
 * both to NavHost. When NavHost invokes GraphBuilder, it declares the login graph, the main graph
 * and a top-level web route; the two nested builders read the controller, view model and listeners
 * held by GraphBuilder. deepLink and navigateViaDeepLinkInCurrentTab attach and follow links under
 * the main graph's route, and AppContent replays AppNavHost on recomposition with the same
 * arguments.
 */
package app.navigation;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavDeepLinkDslBuilderKt;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.compose.NavHostKt;

import app.login.ProviderScreenKt;
import app.login.QrLoginScreenKt;
import app.login.RegistrationScreenKt;
import app.login.ConfirmationRouteKt;
import app.login.LoginDestinationHandler;
import app.player3.PlayerControls;
import app.scaffold.ScaffoldViewModel;
import app.session.ClientInfo;
import eu.obvano.core.model.Portal;
import eu.obvano.mobile.R;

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

    /** A new profile's page (ContentRouteBuilder), beside a profile's own (SectionRoute.DetailRoute). */
    public static final String NEW_PROFILE_ROUTE = "detail/newProfile";

    /**
     * Only static members and nested builders live here, so instances are never made.
     */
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
        // The restart group returned at the end is what lets the runtime re-run this whole call
        // through AppContent when something it read changes.
        Composer restartable = composer.startRestartGroup(1646310342);
        // The scaffold's view model lives in the store of the screen that holds the nav host.
        restartable.startReplaceGroup(1646314107);
        // getCurrent reads the composition local; with no owner there is nowhere to keep the view
        // model, so the call fails at once instead of later.
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartable, 0);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // changedInstance compares by identity against the owner seen in the last composition.
        // Together with the Empty check, the lookup runs on the first composition and whenever a
        // different owner appears.
        boolean ownerChanged = restartable.changedInstance(owner);
        Object scaffold = restartable.rememberedValue();
        if (ownerChanged || scaffold == Composer.Companion.getEmpty()) {
            // ViewModelProvider.get returns the owner's existing ScaffoldViewModel if it has one,
            // so the remembered value and the store hold the same instance.
            scaffold = new ViewModelProvider(owner).get(ScaffoldViewModel.class);
            restartable.updateRememberedValue(scaffold);
        }
        ScaffoldViewModel scaffoldViewModel = (ScaffoldViewModel) scaffold;
        restartable.endReplaceGroup();
        // The graph is built once per controller: NavHost sets it when the builder changes.
        restartable.startReplaceGroup(1646318875);
        // The single | makes every changedInstance call run, so each of the five values is
        // recorded in its own slot and compared correctly on the next composition. Only these five
        // values lead to a new builder; the host's other arguments never do.
        boolean controllerChanged = restartable.changedInstance(navController) | restartable.changedInstance(scaffoldViewModel)
                | restartable.changedInstance(thirdListener) | restartable.changedInstance(fourthListener)
                | restartable.changedInstance(firstTriListener);
        Object builder = restartable.rememberedValue();
        // On the first composition the slot holds Composer's Empty marker, so a builder is always
        // made once even when nothing reports a change.
        if (controllerChanged || builder == Composer.Companion.getEmpty()) {
            builder = new GraphBuilder(navController, scaffoldViewModel, thirdListener, fourthListener, firstTriListener);
            restartable.updateRememberedValue(builder);
        }
        restartable.endReplaceGroup();
        // Where the host starts: a stored session's token opens the main graph, whose start-up action
        // completes it (AppScaffold); none, the login graph. A controller that holds the graph keeps its start.
        String start = navController.getCurrentBackStackEntry() != null ? navController.getGraph().getStartDestinationRoute()
                : ((app.session.Session) org.koin.java.KoinJavaComponent.get(app.session.Session.class)).getToken() != null
                ? Navigation.Start.INSTANCE.route : LOGIN_GRAPH;
        // Bits 3 to 9 take NavHost's own defaults: alignment, route and the transitions.
        NavHostKt.NavHost(navController, start, modifier, null, null, null, null, null, null, null,
                (Function1) builder, restartable, 0, 0, 1016);
        ScopeUpdateScope scope = restartable.endRestartGroup();
        // endRestartGroup gives null when nothing in this call can be invalidated, and then no
        // restart lambda is needed.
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
        // Uri.parse does not check the string. The graph check that follows is what stands between
        // an unknown link and navigate(uri), which throws for a link no destination matches.
        Uri uri = Uri.parse(link);
        NavGraph graph = navController.getGraph();
        if (graph.hasDeepLink(uri)) {
            navController.navigate(uri);
        }
    }

    /**
     * The nested login graph under the route LOGIN_GRAPH, its destinations at the paths of Route.
     * It opens on the login screen (ProviderNavContent), which leads on to the other destinations.
     * onMessage and onProviderSelected are the nav host's third and fourth listeners, handed to the
     * login screen as they are; play (an item's id, type and date) is its first three-argument
     * listener, handed to the main graph's screens (none: PendingPlay).
     */
    static final class GraphBuilder implements Function1<NavGraphBuilder, Unit> {
        /**
         * Every destination's content gets this controller, so screens navigate on the same back
         * stack the host shows.
         */
        final NavHostController navController;
        final ScaffoldViewModel scaffoldViewModel;
        final Function1 onMessage;
        final Function1 onProviderSelected;
        final Function3 play;

        GraphBuilder(NavHostController navController, ScaffoldViewModel scaffoldViewModel, Function1 onMessage,
                Function1 onProviderSelected, Function3 play) {
            this.navController = navController;
            this.scaffoldViewModel = scaffoldViewModel;
            this.onMessage = onMessage;
            this.onProviderSelected = onProviderSelected;
            // play is never null after construction: a missing listener becomes PendingPlay, so
            // the graphs below can wrap and call it without checks.
            this.play = play != null ? play : PendingPlay.INSTANCE;
        }

        @Override
        public Unit invoke(NavGraphBuilder navHost) {
            // In each navigation call, the second argument is the nested graph's start destination
            // and the third its own route. Navigating to LOGIN_GRAPH therefore opens the login
            // screen, and navigating to Navigation.Start's route opens Home.
            androidx.navigation.NavGraphBuilderKt.navigation(navHost, Route.LoginRoute.INSTANCE.path, LOGIN_GRAPH,
                    new LoginGraph(this));
            androidx.navigation.NavGraphBuilderKt.navigation(navHost, RouteNode.HomeRoute.INSTANCE.route,
                    Navigation.Start.INSTANCE.route, new MainGraph(this));
            // Web pages opened outside the main graph (OpenUrlAction: the login screen's registration).
            NavGraphBuilderKt.composable(navHost, MainGraphScreens.ROOT_WEB_ROUTE, MainGraphScreens.WEB_ARGUMENTS,
                    Collections.emptyList(), null, null, null, null, null, MainGraphScreens.web(navController));
            return Unit.INSTANCE;
        }
    }

    /**
     * The main graph under the route Navigation.Start, which a correct login opens: the sections
     * of the bottom bar (RouteNode), opening on Home, and the screens opened inside them
     * (MainGraphScreens). Each section's screen is declared here by the area that builds it.
     */
    static final class MainGraph implements Function1<NavGraphBuilder, Unit> {
        final GraphBuilder graph;

        MainGraph(GraphBuilder graph) {
            this.graph = graph;
        }

        @Override
        public Unit invoke(NavGraphBuilder main) {
            // Every content object below captures this same controller; none of them looks it up
            // for itself.
            NavHostController navController = graph.navController;
            // Playing an item plays it on the player service and opens the player.
            Function3 play = (Function3) app.player.screen.PlayerRoute.play(navController, graph.play);
            NavGraphBuilderKt.composable(main, app.player.screen.PlayerRoute.ROUTE, Collections.emptyList(),
                    Collections.emptyList(), null, null, null, null, null, app.player.screen.PlayerRoute.destination(navController));
            // Home, the main screen (the first commit's ComposableEntryContent over main.MainScreen): its links open
            // in the graph, an event its page, its messages show in the scaffold.
            NavGraphBuilderKt.composable(main, RouteNode.HomeRoute.INSTANCE.route, Collections.emptyList(),
                    Collections.emptyList(), null, null, null, null, null, new ComposableEntryContent(graph.scaffoldViewModel,
                            navController, Navigation.Start.INSTANCE, link -> {
                                // Home's links pass through navigateViaDeepLinkInCurrentTab, so a
                                // link that no destination declares does nothing instead of
                                // throwing.
                                navigateViaDeepLinkInCurrentTab(navController, link);
                                return Unit.INSTANCE;
                            }, play, new ItemNavigation(navController, Navigation.Start.INSTANCE),
                            new EmailStringAction(1, graph.scaffoldViewModel, ScaffoldViewModel.class,
                                    "handleText", "handleText(Ljava/lang/String;)V", 0)));
            NavGraphBuilderKt.composable(main, RouteNode.ChannelsRoute.INSTANCE.route, Collections.emptyList(),
                    Collections.emptyList(), null, null, null, null, null, new GenreScreenRoute(null, navController, Navigation.GenreRoute.INSTANCE, play,
                            new SearchQueryForwarder(1, graph.scaffoldViewModel, ScaffoldViewModel.class, "search", "search(Ljava/lang/String;)V", 0)));
            // The TV guide: its channel_id (none: -1) shows that channel, else the favourites.
            NavGraphBuilderKt.composable(main, RouteNode.NavigationRoute.INSTANCE.route + "?channel_id={channel_id}",
                    Collections.singletonList(androidx.navigation.NamedNavArgumentKt.navArgument("channel_id", argument -> {
                        argument.setType(androidx.navigation.NavType.LongType);
                        // The default is written as a long so that it matches LongType; the
                        // navigation library rejects a default whose type differs from the
                        // argument's.
                        argument.setDefaultValue(-1L);
                        return Unit.INSTANCE;
                    })), Collections.singletonList(deepLink(navController, RouteNode.NavigationRoute.INSTANCE.route + "?channel_id={channel_id}")),
                    null, null, null, null, null, new app.tvguide.TvGuideScreen(navController, RouteNode.NavigationRoute.INSTANCE, play));
            // The guide's day picker over the guide: the chosen day goes back to the guide's entry.
            NavGraphBuilderKt.composable(main, RouteNode.NavigationRoute.INSTANCE.route + "/datePicker", Collections.emptyList(),
                    Collections.emptyList(), null, null, null, null, null, MainGraphScreens.tvGuideDatePicker(navController));
            NavGraphBuilderKt.composable(main, RouteNode.LibraryRoute.INSTANCE.route, Collections.emptyList(),
                    Collections.emptyList(), null, null, null, null, null, MainGraphScreens.library(navController));
            // The catch-up destination shares the Library section node with the library screen and
            // gets the wrapped play.
            NavGraphBuilderKt.composable(main, MainGraphScreens.CATCHUP_ROUTE, MainGraphScreens.CATCHUP_ARGUMENTS,
                    Collections.emptyList(), null, null, null, null, null, new ComposableRouteBuilder(navController, RouteNode.LibraryRoute.INSTANCE, play));
            NavGraphBuilderKt.composable(main, MainGraphScreens.CHANNEL_SEARCH_ROUTE, Collections.emptyList(),
                    Collections.emptyList(), null, null, null, null, null, MainGraphScreens.channelSearch(navController));
            // Saved (w15): the first commit's PortalRoute, the portal's recordings page or the saved screen.
            NavGraphBuilderKt.composable(main, RouteNode.SavedRoute.INSTANCE.route, Collections.emptyList(),
                    Collections.emptyList(), null, null, null, null, null, MainGraphScreens.saved(navController, play));
            // The content search and the account menu, opened from Home's top bar and the Saved header.
            NavGraphBuilderKt.composable(main, MainGraphScreens.SEARCH_ROUTE, Collections.emptyList(),
                    Collections.emptyList(), null, null, null, null, null, new SearchRoute(navController, Navigation.Start.INSTANCE, play));
            // A search result row's page (w9: the first commit's DestinationContent lambdas), which the row's header opens.
            NavGraphBuilderKt.composable(main, app.ui.nav.DestinationScreen.SEARCH_ROW_ROUTE, app.ui.nav.DestinationScreen.SEARCH_ROW_ARGUMENTS,
                    Collections.emptyList(), null, null, null, null, null, app.ui.nav.DestinationScreen.searchRow(navController, play));
            NavGraphBuilderKt.composable(main, MainGraphScreens.ACCOUNT_ROUTE, Collections.emptyList(),
                    Collections.emptyList(), null, null, null, null, null, MainGraphScreens.account(navController));
            // The settings web route, the top-level web route and WEB_ROUTE all use the same
            // arguments and the same web content; only the route string differs.
            NavGraphBuilderKt.composable(main, MainGraphScreens.SETTINGS_WEB_ROUTE, MainGraphScreens.WEB_ARGUMENTS,
                    Collections.emptyList(), null, null, null, null, null, MainGraphScreens.web(navController));
            // The account menu's log-out confirmation (w16), a dialog over the menu.
            NavGraphBuilderKt.dialog(main, MainGraphScreens.LOGOUT_CONFIRMATION_ROUTE, Collections.emptyList(),
                    Collections.emptyList(), new androidx.compose.ui.window.DialogProperties(), MainGraphScreens.logoutConfirmation(navController));
            // Profiles (w11): the pick after a login with several profiles, a profile's PIN, the profiles list and its form; the devices, help and customer edit.
            NavGraphBuilderKt.composable(main, profile.ui.ProfilePickScreenKt.PROFILE_PICK_ROUTE, Collections.emptyList(),
                    Collections.emptyList(), null, null, null, null, null, profile.ui.ProfilePickScreenKt.profilePickDestination(navController));
            NavGraphBuilderKt.composable(main, profile.ui.ProfilePickScreenKt.PROFILE_PIN_ROUTE, profile.ui.ProfilePickScreenKt.PROFILE_PIN_ARGUMENTS,
                    Collections.emptyList(), null, null, null, null, null, profile.ui.ProfilePickScreenKt.profilePinDestination(navController));
            NavGraphBuilderKt.composable(main, profile.ui.ProfilesScreenKt.PROFILES_ROUTE, Collections.emptyList(),
                    Collections.emptyList(), null, null, null, null, null, profile.ui.ProfilesScreenKt.profilesDestination(navController));
            NavGraphBuilderKt.composable(main, profile.ui.ProfileFormKt.PROFILE_FORM_ROUTE, profile.ui.ProfileFormKt.PROFILE_FORM_ARGUMENTS,
                    Collections.emptyList(), null, null, null, null, null, profile.ui.ProfileFormKt.profileFormDestination(navController));
            // The devices screen's messages go straight to the scaffold view model's handleText,
            // without a function-reference wrapper.
            NavGraphBuilderKt.composable(main, devices.DevicesScreenKt.DEVICES_ROUTE, Collections.emptyList(),
                    Collections.emptyList(), null, null, null, null, null, new NavGraphContent(navController,
                            message -> app.scaffold.ScaffoldViewModel.handleText(graph.scaffoldViewModel, message)));
            // The channel sort (the account menu's Channel order); its messages go to the scaffold's snackbar.
            NavGraphBuilderKt.composable(main, app.bralazo.BralaZoScreenKt.BRALAZO_ROUTE, Collections.emptyList(),
                    Collections.emptyList(), null, null, null, null, null, app.bralazo.BralaZoScreenKt.bralaZoDestination(navController,
                            message -> app.scaffold.ScaffoldViewModel.handleText(graph.scaffoldViewModel, message)));
            NavGraphBuilderKt.composable(main, app.help.HelpScreenKt.HELP_ROUTE, Collections.emptyList(),
                    Collections.emptyList(), null, null, null, null, null, app.help.HelpScreenKt.helpDestination(navController));
            // The account menu's Subscriptions and its top bar's QR login (a code for another device to log in with).
            NavGraphBuilderKt.composable(main, app.ui.account.SubscriptionsScreenKt.SUBSCRIPTIONS_ROUTE, Collections.emptyList(),
                    Collections.emptyList(), null, null, null, null, null, app.ui.account.SubscriptionsScreenKt.subscriptionsDestination(navController));
            NavGraphBuilderKt.composable(main, app.ui.account.LoginQrCodeScreenKt.LOGIN_QR_CODE_ROUTE, Collections.emptyList(),
                    Collections.emptyList(), null, null, null, null, null, app.ui.account.LoginQrCodeScreenKt.loginQrCodeDestination(navController));
            // The info page (the first commit's UpNavigationRoute): nothing in the app opens it yet.
            NavGraphBuilderKt.composable(main, app.info.InfoScreen.ROUTE, Collections.emptyList(),
                    Collections.emptyList(), null, null, null, null, null, new UpNavigationRoute(navController));
            NavGraphBuilderKt.composable(main, profile.ui.CustomerEditRouteKt.CUSTOMER_EDIT_ROUTE, Collections.emptyList(),
                    Collections.emptyList(), null, null, null, null, null, profile.ui.CustomerEditRouteKt.customerEditDestination(navController));
            NavGraphBuilderKt.composable(main, app.settings.SettingsScreen.ROUTE, Collections.emptyList(),
                    Collections.emptyList(), null, null, null, null, null, new SettingsScreenRoute(navController));
            // Item detail (w16): a VOD item, programme or recording, opened from a card.
            NavGraphBuilderKt.composable(main, app.detail.DetailDestination.ROUTE, app.detail.DetailDestination.ARGUMENTS,
                    Collections.emptyList(), null, null, null, null, null, MainGraphScreens.detail(navController, play));
            // The VOD catalogue (w16), or a genre's page.
            NavGraphBuilderKt.composable(main, vod.VodPageComposables.ROUTE, vod.VodPageComposables.ARGUMENTS,
                    Collections.emptyList(), null, null, null, null, null, MainGraphScreens.vod(navController, play));
            // A genre's page, also the genre deep link (scheme://start/genre/vod/{genre_id}); web pages.
            NavGraphBuilderKt.composable(main, MainGraphScreens.GENRE_ROUTE, MainGraphScreens.GENRE_ARGUMENTS,
                    Collections.singletonList(NavDeepLinkDslBuilderKt.navDeepLink(new NavigationHandler(0,
                            navController.getContext().getString(R.string.deep_link_scheme), Navigation.Start.INSTANCE))),
                    null, null, null, null, null, MainGraphScreens.vod(navController, play));
            NavGraphBuilderKt.composable(main, MainGraphScreens.WEB_ROUTE, MainGraphScreens.WEB_ARGUMENTS,
                    Collections.emptyList(), null, null, null, null, null, MainGraphScreens.web(navController));
            // A profile's page (the first commit's ProfileScreen: the profile's form under its name), which
            // SettingsNavigator opens with the profile's id and name under Navigation.Detail.
            NavGraphBuilderKt.composable(main, Navigation.Detail.INSTANCE.route + SectionRoute.DetailRoute.PATTERN,
                    java.util.Arrays.asList(androidx.navigation.NamedNavArgumentKt.navArgument("profile_id", new GenreArgumentConfigurer()),
                            androidx.navigation.NamedNavArgumentKt.navArgument("profile_name", new StringArgumentConfigurer())),
                    Collections.emptyList(), null, null, null, null, null,
                    new ProfileScreen(navController, Navigation.Start.INSTANCE, new ProfileState()));
            // A new profile's page (the first commit's ContentRouteBuilder: the profile form under "Profile").
            NavGraphBuilderKt.composable(main, NEW_PROFILE_ROUTE, Collections.emptyList(), Collections.emptyList(), null, null, null,
                    null, null, new ContentRouteBuilder(navController, RouteNode.HomeRoute.INSTANCE, new ProfileState()));
            // The password reset from the main graph (the first commit's TopBarScreen): the login graph's steps.
            NavGraphBuilderKt.composable(main, RouteNode.Forgot.INSTANCE.route, Collections.emptyList(),
                    Collections.emptyList(), null, null, null, null, null, new TopBarScreen(navController, RouteNode.Forgot.INSTANCE));
            // The programme reminder sheet: the picked time goes back to the screen below as "reminder_time".
            com.google.accompanist.navigation.material.NavGraphBuilderKt.bottomSheet(main, MainGraphScreens.REMINDER_ROUTE,
                    Collections.emptyList(), Collections.emptyList(), new BottomSheetScreen(navController));
            // Declaration order does not choose the start; Home starts because it is named as this
            // graph's start destination.
            return Unit.INSTANCE;
        }
    }

    /**
     * The deep link of a main graph's destination: the app's scheme, the graph's route, then the
     * destination's path (scheme://start/tvGuide?channel_id={channel_id}).
     */
    static NavDeepLink deepLink(NavController navController, String path) {
        // The scheme comes from resources on every call, so links declared here always carry the
        // same scheme the app registers.
        String scheme = navController.getContext().getString(R.string.deep_link_scheme);
        return NavDeepLinkDslBuilderKt.navDeepLink(link -> {
            link.setUriPattern(scheme + "://" + Navigation.Start.INSTANCE.route + "/" + path);
            return Unit.INSTANCE;
        });
    }

    /** Play (an item's id, its type and the moment) where no player is handed in: nothing. */
    static final class PendingPlay implements Function3<Long, Object, Object, Unit> {
        /**
         * It holds no state, so one shared instance serves every graph built without a play
         * listener.
         */
        static final PendingPlay INSTANCE = new PendingPlay();

        @Override
        public Unit invoke(Long id, Object type, Object date) {
            return Unit.INSTANCE;
        }
    }

    /**
     * The destinations whose screens are in the build: login, welcome, forgot password steps 1 and
     * 2 (LoginRouteBuilder: ForgotPasswordScreenKt on the route's login) and
     * "password changed", the provider screen, the QR code login and the registration form.
     */
    static final class LoginGraph implements Function1<NavGraphBuilder, Unit> {
        final GraphBuilder graph;

        LoginGraph(GraphBuilder graph) {
            this.graph = graph;
        }

        @Override
        public Unit invoke(NavGraphBuilder login) {
            // Every login destination navigates on the host's controller, so leaving this graph
            // for the main one happens on the same back stack.
            NavHostController navController = graph.navController;
            // The scaffold shows the text the login screen hands over.
            ViewModelStringAction onText = new ViewModelStringAction(1, graph.scaffoldViewModel, ScaffoldViewModel.class,
                    "handleText", "handleText(Ljava/lang/String;)V", 0);
            // The login screen receives the host's third and fourth listeners unchanged, together
            // with the text wrapper.
            NavGraphBuilderKt.composable(login, Route.LoginRoute.INSTANCE.path, Collections.emptyList(),
                    Collections.emptyList(), null, null, null, null, null,
                    new ProviderNavContent(graph.onMessage, graph.onProviderSelected, navController, onText));
            NavGraphBuilderKt.composable(login, Route.WelcomeRoute.INSTANCE.path, Collections.emptyList(),
                    Collections.emptyList(), null, null, null, null, null, new ComposableNavigateUp(navController));
            // Step 1 gets the scaffold view model itself rather than a text callback.
            NavGraphBuilderKt.composable(login, Route.ForgotPasswordStep1Route.INSTANCE.path, Collections.emptyList(),
                    Collections.emptyList(), null, null, null, null, null,
                    new ScaffoldScreen(navController, graph.scaffoldViewModel));
            // Step 2 takes the login that step 1 puts in the route's query (a string).
            NavGraphBuilderKt.composable(login, Route.ForgotPasswordStep2Route.INSTANCE.path,
                    Collections.singletonList(androidx.navigation.NamedNavArgumentKt.navArgument("login", new StringArgumentConfigurer())),
                    Collections.emptyList(), null, null, null, null, null,
                    new LoginRouteBuilder(navController, message -> onText.invoke(message)));
            NavGraphBuilderKt.composable(login, Route.ForgotPasswordChangedRoute.INSTANCE.path, Collections.emptyList(),
                    Collections.emptyList(), null, null, null, null, null, new NavHostScreen(navController));
            // The provider screen, which the login screen's provider button opens.
            NavGraphBuilderKt.composable(login, Route.ProviderRoute.INSTANCE.path, Collections.emptyList(),
                    Collections.emptyList(), null, null, null, null, null,
                    ProviderScreenKt.providerDestination(navController, graph.scaffoldViewModel, graph.onProviderSelected));
            // The QR code login, which the login screen's QR button opens.
            NavGraphBuilderKt.composable(login, Route.QrLoginRoute.INSTANCE.path, Collections.emptyList(),
                    Collections.emptyList(), null, null, null, null, null, QrLoginScreenKt.qrLoginDestination(navController));
            // The registration form, where the portal has no registration page of its own.
            NavGraphBuilderKt.composable(login, Route.RegistrationRoute.INSTANCE.path, RegistrationScreenKt.registrationArguments(),
                    Collections.emptyList(), null, null, null, null, null, RegistrationScreenKt.registrationDestination(navController));
            // The verification code of a new registration (w11).
            NavGraphBuilderKt.composable(login, ConfirmationRouteKt.CONFIRMATION_ROUTE, ConfirmationRouteKt.confirmationArguments(),
                    Collections.emptyList(), null, null, null, null, null, ConfirmationRouteKt.confirmationDestination(navController, graph.scaffoldViewModel));
            return Unit.INSTANCE;
        }
    }
}
