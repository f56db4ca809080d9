package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.detail.DetailDestination
import app.model.ContentType
import app.ui.catchup.CatchupScreen
import app.ui2.ChannelsScreen
import app.ui3.HomeScreen
import java.util.Date
import org.koin.androidx.compose.koinViewModel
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

    /** Navigates to [route] when the graph declares it. */
    @JvmStatic
    fun navigateIfDeclared(navController: NavController, route: String) {
        if (navController.graph.findNode(route) != null) {
            navController.navigate(route)
        }
    }

    @JvmStatic
    fun home(navController: NavController, play: (Long, ContentType, Date?) -> Unit): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        HomeScreen(
            viewModel = koinViewModel(),
            analytics = koinInject(),
            // The genre and image pages wait for their screens.
            navigateToDetail = { id, type -> navigateToDetail(navController, id, type) },
            navigateToGenreDetail = { _, _ -> },
            navigateToImageDetail = { },
            navigateToWebView = { url, closeUrl -> navigateIfDeclared(navController, Routes.WebRoute.createRoute(Navigation.Start.INSTANCE, url, closeUrl)) },
            navigateViaDeepLink = DeepLinkHandler(1, navController, NavigationSetup::class.java, "navigateViaDeepLinkInCurrentTab",
                "navigateViaDeepLinkInCurrentTab(Landroidx/navigation/NavController;Ljava/lang/String;)V", 0) as (String) -> Unit,
            play = play,
        )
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

    @JvmStatic
    fun library(navController: NavController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        CatchupChannelsScreen(onChannelSelected = { navController.navigate(CATCHUP_ROUTE.replace("{channel_id}", it.toString())) })
    }

    @JvmStatic
    fun catchup(navController: NavController, play: (Long, ContentType, Date?) -> Unit): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        CatchupScreen.Content(navigateUp = PopBackAction(0, navController, NavController::class.java, "navigateUp", "navigateUp()Z", 8) as () -> Unit, onPlay = play)
    }
}
