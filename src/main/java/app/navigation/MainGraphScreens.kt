/*
 * Builds the route strings, argument lists and composable content lambdas for the main graph's
 * screens, along with helpers that navigate to them. Routes are composed from section roots
 * (RouteNode, Navigation) plus placeholders such as {channel_id}, which callers replace with real
 * values before navigating. Each content factory takes the controller and returns a lambda the
 * graph runs for every back stack entry. The lambda wires the screen's callbacks to navigate, to
 * navigateUp, or to setters that hand results back to the screen below. Play callbacks from the
 * caller pass through unchanged.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import app.web.WebScreen
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.detail.DetailDestination
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.account.AccountScreenKt
import app.model.ContentType
import eu.obvano.mobile.ui.AppViewModel
import java.util.Date
import org.koin.compose.getKoin
import ui.catchup.CatchupChannelsScreen
import vod.VodPageComposables

/**
 * The screens of the main graph's sections, as the content of their routes (MainGraph declares
 * them): each hands its navigation on to the controller. A destination whose screen is not in the
 * build yet is not declared, and the calls that lead to it do nothing yet.
 */
@Suppress("UNCHECKED_CAST")
object MainGraphScreens {
    /** A channel's catch-up page, inside the Library section. */
    @JvmField
    val CATCHUP_ROUTE = RouteNode.LibraryRoute.INSTANCE.route + "/catchup/{channel_id}"

    /**
     * channel_id is declared LongType, so the catch-up destination reads the id back from its
     * entry's arguments as a Long.
     */
    @JvmField
    val CATCHUP_ARGUMENTS = listOf(navArgument("channel_id") { type = NavType.LongType })

    /** The search among the catch-up channels, inside the Library section. */
    @JvmField
    val CHANNEL_SEARCH_ROUTE = RouteNode.LibraryRoute.INSTANCE.route + "/search"

    /** The content search, opened from Home's top bar and the Saved header. */
    @JvmField
    val SEARCH_ROUTE = Navigation.Start.INSTANCE.route + "/search"

    /** The account menu, opened from Home's top bar and the Saved header. */
    @JvmField
    val ACCOUNT_ROUTE = Navigation.Start.INSTANCE.route + "/account"

    /** A web page: the address to show and, optionally, the one that closes it (Routes.WebRoute builds it). */
    @JvmField
    val WEB_ROUTE = Navigation.Start.INSTANCE.route + "/web?url={url}&closeUrl={closeUrl}"

    /** The same page opened from outside the main graph (the login screen's registration): under Navigation.DefaultRoot. */
    @JvmField
    val ROOT_WEB_ROUTE = Navigation.DefaultRoot.INSTANCE.route + "/web?url={url}&closeUrl={closeUrl}"

    /** The account menu's pages (the first commit's NavigateWithUrlAction): under Navigation.Settings, as its Preferences. */
    @JvmField
    val SETTINGS_WEB_ROUTE = Navigation.Settings.INSTANCE.route + "/web?url={url}&closeUrl={closeUrl}"

    /** Both nullable strings (the first commit's NullableArgumentConfig). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val WEB_ARGUMENTS = listOf(
        navArgument("url", navigation.NullableArgumentConfig(0) as NavArgumentBuilder.() -> Unit),
        navArgument("closeUrl", navigation.NullableArgumentConfig(0) as NavArgumentBuilder.() -> Unit),
    )

    /** A genre's VOD page, which a genre card and the genre deep link (NavigationHandler kind 0) open. */
    const val GENRE_ROUTE = "genre/vod/{genre_id}"

    /** The genre's id, a long (the first commit's GenreArgumentConfigurer). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val GENRE_ARGUMENTS = listOf(navArgument("genre_id", GenreArgumentConfigurer() as NavArgumentBuilder.() -> Unit))

    /** The programme reminder sheet (BottomSheetScreen), over the screen that opens it. */
    const val REMINDER_ROUTE = "reminder"

    /** The activity's AppViewModel (login or main), the one AppScaffold holds. */
    @Composable
    private fun appViewModel(): AppViewModel {
        // Koin is read here, during composition, because the view model factory lambda below runs
        // outside composition, where getKoin cannot be called.
        val koin = getKoin()
        // Scoping to the activity context as ViewModelStoreOwner gives every screen the same
        // AppViewModel, and the factory runs only when none exists yet. The cast throws if the
        // context is not a ViewModelStoreOwner.
        return viewModel(LocalContext.current as ViewModelStoreOwner) { AppViewModel(koin.get(), koin.get(), koin.get()) }
    }

    /**
     * Builds a new up-navigation callback on each call. It is cast to () -> Unit so screens can
     * take it as a plain handler.
     */
    @Suppress("UNCHECKED_CAST")
    private fun navigateUp(navController: NavController) =
        PopBackAction(0, navController, NavController::class.java, "navigateUp", "navigateUp()Z", 8) as () -> Unit

    /** Opens a web page (its address, and the one that closes it) under the main graph (UrlNavigator). */
    private fun webView(navController: NavController) =
        UrlNavigator(navController as NavHostController, Navigation.Start.INSTANCE) as (String, String?) -> Unit

    /**
     * Saved (the first commit's PortalRoute over the session's portal): the portal's recordings web page,
     * else the saved screen (ImageCardRoute: its header's account and search buttons open those screens; a
     * recording plays, a my list card opens its detail, genre, web page or deep link; messages go to the scaffold).
     * The portal fetched is kept in the first commit's Portal table; without the middleware, the one kept
     * there (under the provider's id, which the stand-in's portal shares) draws Saved.
     */
    @JvmStatic
    fun saved(navController: NavHostController, play: (Long, ContentType, Date?) -> Unit): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        val koin = getKoin()
        val portal by androidx.compose.runtime.produceState<eu.obvano.core.model.Portal?>(null) {
            // produceState starts the portal as null and runs this block once each time the
            // content enters composition, because the block has no keys.
            val kept = koin.get<app.data.dao.PortalDao>()
            // A successful fetch is also written through PortalDao, so a later failed fetch can
            // fall back to it. If the fetch or the write throws, the portal stored under the
            // current Provider's id is read instead. If that also fails, the value stays null, and
            // PortalRoute receives null.
            value = runCatching { koin.get<app.data.AccountService>().getPortal().also { kept.insert(it) } }
                .getOrElse { runCatching { kept.getById(koin.get<eu.obvano.core.model.Provider>().id) }.getOrNull() as eu.obvano.core.model.Portal? }
        }
        PortalRoute(portal, navController, Navigation.Recordings.INSTANCE, play).invoke(this, entry, androidx.compose.runtime.currentComposer, 0)
    }

    /**
     * The account menu: log out through AppViewModel returns to the login screen; the session is
     * refreshed when the customer was edited or a portal page closed.
     */
    @JvmStatic
    fun account(navController: NavController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        val appViewModel = appViewModel()
        // w11: the devices, customer edit, help, profiles list (Edit profiles) and profile pick (Change profile) routes; the channel sort;
        // the QR login (a code for another device to log in with) and the subscriptions.
        val open: (String) -> () -> Unit = { route -> { navController.navigate(route) } }
        AccountScreenKt.AccountScreen(
            entry.savedStateHandle, appViewModel::logOut, navigateUp(navController),
            navigation.NavigateToRouteAction(navController as NavHostController, Navigation.Settings.INSTANCE), open(devices.DEVICES_ROUTE), open(profile.ui.CUSTOMER_EDIT_ROUTE), open(profile.ui.PROFILES_ROUTE), open(app.help.HELP_ROUTE), open(LOGOUT_CONFIRMATION_ROUTE),
            open(profile.ui.PROFILE_PICK_ROUTE), open(app.ui.account.LOGIN_QR_CODE_ROUTE), open(app.bralazo.BRALAZO_ROUTE),
            open(app.ui.account.SUBSCRIPTIONS_ROUTE), navigation.NavigateWithUrlAction(navController, Navigation.Settings.INSTANCE), appViewModel::refresh,
            Modifier, null, androidx.compose.runtime.currentComposer, 0,
        )
    }

    @JvmStatic
    fun navigateToGenre(navController: NavController, genreId: Long) {
        // Example: genre id 42 opens "genre/vod/42".
        navController.navigate(GENRE_ROUTE.replace("{genre_id}", genreId.toString()))
    }

    /**
     * A web page: Back goes up; a page that reaches the close address hands it back to the screen
     * below as its "web_view_intercepted_close_url" (SavedStateSetter), then closes.
     */
    @JvmStatic
    fun web(navController: NavController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        val handBack = remember(navController) {
            // remember keyed on the controller keeps one result setter across recompositions. The
            // setter is called with a key string and the close URL the page reached.
            SavedStateSetter(2, navController, NavController::class.java, "setBackStackResult",
                "setBackStackResult(Landroidx/navigation/NavController;Ljava/lang/String;Ljava/lang/String;)V", 1) as (String, String) -> Unit
        }
        WebScreen.Page("", entry.arguments?.getString("url").orEmpty(), entry.arguments?.getString("closeUrl"), navigateUp(navController), { reached ->
            handBack("web_view_intercepted_close_url", reached)
            // Going up comes after the hand-back, so the page closes only once the close URL has
            // been stored.
            navController.navigateUp()
        })
    }

    /**
     * The log-out confirmation: its Log out hands "logout_confirmation_result" back to the account
     * menu (the first commit's SetBackStackResult), then goes up; a dismissal only goes up.
     */
    const val LOGOUT_CONFIRMATION_ROUTE = "logoutConfirmation"

    /**
     * remember keyed on navController reuses one setter object across recompositions. Confirming
     * stores true under logout_confirmation_result, and dismissing runs the up-navigation
     * callback.
     */
    @JvmStatic
    fun logoutConfirmation(navController: NavController): @Composable (NavBackStackEntry) -> Unit = {
        val handBack = remember(navController) {
            SetBackStackResult(2, navController, NavController::class.java, "setBackStackResult",
                "setBackStackResult(Landroidx/navigation/NavController;Ljava/lang/String;Z)V", 1) as (String, Boolean) -> Unit
        }
        app.account.ConfirmDialog.showConfirmDialog({ handBack("logout_confirmation_result", true) }, navigateUp(navController),
            Modifier, androidx.compose.runtime.currentComposer, 0)
    }

    /** Opens the item detail of a VOD item, programme or recording (other types have pages of their own). */
    @JvmStatic
    fun navigateToDetail(navController: NavController, id: Long, type: ContentType) {
        // Types outside DetailDestination.TYPES are skipped without error, so callers need not
        // filter. Id 5 of an accepted type navigates to DetailDestination.route(5, type).
        if (type in DetailDestination.TYPES) navController.navigate(DetailDestination.route(id, type))
    }

    /**
     * The detail screen receives a back callback, a callback that opens another item from the Home
     * root, and the caller's play action unchanged.
     */
    @JvmStatic
    fun detail(navController: NavController, play: (Long, ContentType, Date?) -> Unit): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        // Another item of the detail (an episode, a related item) opens through ItemRouteAction kind 1.
        DetailDestination.Content(entry, PopBackAction2(0, navController, NavController::class.java, "navigateUp", "navigateUp()Z", 0, 0) as () -> Unit, ItemRouteAction(navController, RouteNode.HomeRoute.INSTANCE, 1) as (Long, ContentType) -> Unit, play)
    }

    /**
     * Cards open details through a NavigateToDetailAction rooted at Library. The fourth callback
     * opens another VOD page by id and ignores its second argument.
     */
    @JvmStatic
    fun vod(navController: NavController, play: (Long, ContentType, Date?) -> Unit): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        // A card opens its detail through the first commit's NavigateToDetailAction (the catalogue's root, Navigation.Library).
        VodPageComposables.Content(entry, PopBackAction2(0, navController, NavController::class.java, "navigateUp", "navigateUp()Z", 0, 1) as () -> Unit, navigation.NavigateToDetailAction(navController as NavHostController, Navigation.Library.INSTANCE),
            { id, _ -> navController.navigate(VodPageComposables.route(id)) }, play)
    }

    /** The TV guide's day picker, over the guide. */
    @JvmStatic
    fun tvGuideDatePicker(navController: NavController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        app.tvguide.datePicker(navController)
    }

    /**
     * Both callbacks stay inside Library. Channel id 3 opens CATCHUP_ROUTE with "{channel_id}"
     * replaced, that is, the Library route followed by "/catchup/3". The search button opens
     * CHANNEL_SEARCH_ROUTE.
     */
    @JvmStatic
    fun library(navController: NavController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        CatchupChannelsScreen(onChannelSelected = { navController.navigate(CATCHUP_ROUTE.replace("{channel_id}", it.toString())) },
            onSearch = { navController.navigate(CHANNEL_SEARCH_ROUTE) })
    }

    /** The channel search: a channel found opens its catch-up page; its back arrow goes up through the first commit's PopBackAction. */
    @JvmStatic
    fun channelSearch(navController: NavController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        mimedex.MimeDexScreen({ navController.navigate(CATCHUP_ROUTE.replace("{channel_id}", it.toString())) }, navigateUp(navController))
    }
}
