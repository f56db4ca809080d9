package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.detail.DetailDestination
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.account.AccountScreenKt
import app.model.ContentType
import app.saved.SavedScreen
import app.search.ui.SearchScreen
import eu.obvano.mobile.ui.AppViewModel
import app.ui.catchup.CatchupScreen
import app.ui2.ChannelsScreen
import app.ui3.HomeScreen
import java.util.Date
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.getKoin
import org.koin.compose.koinInject
import ui.catchup.CatchupChannelsScreen
import vod.VodPageComposables

/**
 * The screens of the main graph's sections, as the content of their routes (MainGraph declares
 * them): each hands its navigation on to the controller. A destination whose screen is not in the
 * build yet is not declared, so a call that leads to it does nothing (navigateIfDeclared).
 */
@Suppress("UNCHECKED_CAST")
object MainGraphScreens {
    /** A channel's catch-up page, inside the Library section. */
    @JvmField
    val CATCHUP_ROUTE = RouteNode.LibraryRoute.INSTANCE.route + "/catchup/{channel_id}"

    @JvmField
    val CATCHUP_ARGUMENTS = listOf(navArgument("channel_id") { type = NavType.LongType })

    /** The content search, opened from Home's top bar and the Saved header. */
    @JvmField
    val SEARCH_ROUTE = Navigation.Start.INSTANCE.route + "/search"

    /** The account menu, opened from Home's top bar and the Saved header. */
    @JvmField
    val ACCOUNT_ROUTE = Navigation.Start.INSTANCE.route + "/account"

    /** Navigates to [route] when the graph declares it. */
    @JvmStatic
    fun navigateIfDeclared(navController: NavController, route: String) {
        if (navController.graph.findNode(route) != null) {
            navController.navigate(route)
        }
    }

    /** The activity's AppViewModel (login or main), the one AppScaffold holds. */
    @Composable
    private fun appViewModel(): AppViewModel {
        val koin = getKoin()
        return viewModel(LocalContext.current as ViewModelStoreOwner) { AppViewModel(koin.get(), koin.get(), koin.get()) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun navigateUp(navController: NavController) =
        PopBackAction(0, navController, NavController::class.java, "navigateUp", "navigateUp()Z", 8) as () -> Unit

    private fun webView(navController: NavController): (String, String?) -> Unit = { url, closeUrl ->
        navigateIfDeclared(navController, Routes.WebRoute.createRoute(Navigation.Start.INSTANCE, url, closeUrl))
    }

    @Suppress("UNCHECKED_CAST")
    private fun deepLink(navController: NavController) = DeepLinkHandler(1, navController, NavigationSetup::class.java,
        "navigateViaDeepLinkInCurrentTab", "navigateViaDeepLinkInCurrentTab(Landroidx/navigation/NavController;Ljava/lang/String;)V", 0) as (String) -> Unit

    @JvmStatic
    fun home(navController: NavController, play: (Long, ContentType, Date?) -> Unit): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        HomeScreen(
            viewModel = koinViewModel(),
            analytics = koinInject(),
            // A genre opens its VOD page (w16); the image page waits for its screen.
            navigateToDetail = { id, type -> navigateToDetail(navController, id, type) },
            navigateToGenreDetail = { id, _ -> navController.navigate(vod.VodPageComposables.route(id)) },
            navigateToImageDetail = { },
            navigateToWebView = webView(navController),
            navigateViaDeepLink = deepLink(navController),
            play = play,
            navigateToAccount = { navController.navigate(ACCOUNT_ROUTE) },
            navigateToSearch = { navController.navigate(SEARCH_ROUTE) },
        )
    }

    /** Saved: its header's account and search buttons open those screens. */
    @JvmStatic
    fun saved(navController: NavController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        SavedScreen({ navController.navigate(ACCOUNT_ROUTE) }, { navController.navigate(SEARCH_ROUTE) })
    }

    /** The content search: its cards route as Home's; Back returns to the screen that opened it. */
    @JvmStatic
    fun search(navController: NavController, play: (Long, ContentType, Date?) -> Unit): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        SearchScreen.Content(
            onBack = navigateUp(navController),
            // A genre opens its VOD page; the image and row pages wait for their screens (issue 16).
            navigateToDetail = { id, type -> navigateToDetail(navController, id, type) },
            navigateToGenreDetail = { id, _ -> navController.navigate(vod.VodPageComposables.route(id)) },
            navigateToImageDetail = { },
            onRowSelected = { },
            navigateToWebView = webView(navController),
            navigateViaDeepLink = deepLink(navController),
            play = play,
            modifier = null,
            viewModel = null,
            focusRequester = null,
        )
    }

    /**
     * The account menu: log out through AppViewModel returns to the login screen; the session is
     * refreshed when the customer was edited or a portal page closed.
     */
    @JvmStatic
    fun account(navController: NavController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        val appViewModel = appViewModel()
        // The other pages (preferences, customer and profile edit, QR login, channel order,
        // subscriptions) wait for their screens (issue 17).
        val pending: () -> Unit = { }
        // w11: the devices, help and profile pick (Change profile) routes.
        val open: (String) -> () -> Unit = { route -> { navController.navigate(route) } }
        AccountScreenKt.AccountScreen(
            entry.savedStateHandle, appViewModel::logOut, navigateUp(navController),
            pending, open(devices.DEVICES_ROUTE), pending, pending, open(app.help.HELP_ROUTE), open(LOGOUT_CONFIRMATION_ROUTE),
            open(profile.ui.PROFILE_PICK_ROUTE), pending, pending,
            pending, webView(navController), appViewModel::refresh,
            Modifier, null, androidx.compose.runtime.currentComposer, 0,
        )
    }

    /** The log-out confirmation: its answer goes back to the account menu as "logout_confirmation_result". */
    const val LOGOUT_CONFIRMATION_ROUTE = "logoutConfirmation"

    @JvmStatic
    fun logoutConfirmation(navController: NavController): @Composable (NavBackStackEntry) -> Unit = {
        val answer = { confirmed: Boolean ->
            navController.previousBackStackEntry?.savedStateHandle?.set("logout_confirmation_result", confirmed)
            navController.popBackStack()
            Unit
        }
        app.account.ConfirmDialog.showConfirmDialog({ answer(true) }, { answer(false) }, Modifier, androidx.compose.runtime.currentComposer, 0)
    }

    /** Opens the item detail of a VOD item, programme or recording (other types have pages of their own). */
    @JvmStatic
    fun navigateToDetail(navController: NavController, id: Long, type: ContentType) {
        if (type in DetailDestination.TYPES) navController.navigate(DetailDestination.route(id, type))
    }

    @JvmStatic
    fun detail(navController: NavController, play: (Long, ContentType, Date?) -> Unit): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        DetailDestination.Content(entry, { navController.navigateUp() }, { id, type -> navigateToDetail(navController, id, type) }, play)
    }

    @JvmStatic
    fun vod(navController: NavController, play: (Long, ContentType, Date?) -> Unit): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        VodPageComposables.Content(entry, { navController.navigateUp() }, { id, type -> navigateToDetail(navController, id, type) },
            { id, _ -> navController.navigate(VodPageComposables.route(id)) }, play)
    }

    @JvmStatic
    fun channels(play: (Long, ContentType, Date?) -> Unit): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        ChannelsScreen(onChannelSelected = play)
    }

    /** The TV guide's day picker, over the guide. */
    @JvmStatic
    fun tvGuideDatePicker(navController: NavController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        app.tvguide.datePicker(navController)
    }

    @JvmStatic
    fun library(navController: NavController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        CatchupChannelsScreen(onChannelSelected = { navController.navigate(CATCHUP_ROUTE.replace("{channel_id}", it.toString())) })
    }

    @JvmStatic
    fun catchup(navController: NavController, play: (Long, ContentType, Date?) -> Unit): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        CatchupScreen.Content(navigateUp = PopBackAction(0, navController, NavController::class.java, "navigateUp", "navigateUp()Z", 8) as () -> Unit, onPlay = play)
    }
}
