/*
 * Wires the player into app navigation. play wraps a play callback so that each call also
 * navigates to the player route. destination is the Compose content for that route: it binds the
 * player service for as long as it is composed and reads the service from the connection holder.
 * It passes that service, which may be null, to PlayerScreenContent together with remembered
 * brightness, controls and customer state.
 */
package app.player.screen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.model.ContentType
import app.navigation.MultiActionHandler
import app.player.BrightnessManager
import app.util4.DefaultCustomerSource
import navigation.AppNavigation
import navigation.ProfileDaoFunction
import eu.obvano.mobile.player.PlayerService
import eu.obvano.mobile.ui.MainActivity
import java.util.Date
import org.koin.compose.getKoin
import playback.ControlsState
import ui.animation.PlayerConnectionHolder
import ui.animation.PlayerServiceConnection

/**
 * The player's destination in the main graph. Playing from any screen has the player service play
 * the item (the activity's play: an item's id, its type and the moment) and opens it; it binds
 * the service and shows the player screen over what it plays until Back.
 */
object PlayerRoute {
    /**
     * Navigation target that every wrapped play call opens after starting playback.
     */
    const val ROUTE = "player"

    /**
     * Play from a screen: [play] on the player service, then the player. Before the service runs,
     * [play] (the scaffold's DownloadStartHandler) skips it: the activity then creates and binds the
     * service and plays the item there (MainActivity.play).
     */
    @JvmStatic
    fun play(navController: NavController, play: (Long, ContentType, Date?) -> Unit): (Long, ContentType, Date?) -> Unit =
        { id, type, date ->
            play(id, type, date)
            (navController.context as? MainActivity)?.takeIf { it.playerService == null }?.play(id, type, date)
            navController.navigate(ROUTE)
        }

    /**
     * Everything remembered here lasts only while this entry's content stays composed, so leaving
     * the player drops the holder, brightness manager and controls.
     */
    @JvmStatic
    fun destination(navController: NavController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        val context = LocalContext.current
        val holder = remember { PlayerConnectionHolder(context) }
        DisposableEffect(holder) {
            val connection = PlayerServiceConnection(holder)
            // Stored on the holder for as long as the binding lasts, and cleared again on dispose.
            holder.connection = connection
            // BIND_AUTO_CREATE starts the service if needed; the returned flag records whether
            // binding succeeded, so dispose unbinds only a bound connection.
            val bound = context.bindService(Intent(context, PlayerService::class.java), connection, Context.BIND_AUTO_CREATE)
            onDispose {
                // Cleared before unbinding, so the holder no longer refers to a connection that is
                // being released.
                holder.connection = null
                // Unbinding a connection that was never bound throws, hence the check.
                if (bound) context.unbindService(connection)
            }
        }
        val service = holder.service.value as PlayerService?
        val activity = context as Activity
        val brightness = remember { BrightnessManager(activity, activity.window.attributes.screenBrightness) }
        val controls = remember { ControlsState() }
        val koin = getKoin()
        val customerSource = remember { DefaultCustomerSource(koin.get()) }
        // The first commit's restart lambda of the screen runs it with the composer.
        PlayerScreenContent(
            brightness, service, controls,
            { navController.popBackStack() },
            { _: Any?, _: Any? -> },
            { _: Any?, _: Any? -> },
            { _: Any? -> },
            // A link (the live channel's guide) opens its route over the player (the first commit's reference).
            remember(navController) {
                // Remembered per navController so the same function object is passed on every
                // recomposition; it forwards the route string to AppNavigation.navigateTo with
                // this controller.
                ProfileDaoFunction(1, navController, AppNavigation::class.java, "navigateTo", "navigateTo(Landroidx/navigation/NavController;Ljava/lang/String;)V", 0)
            } as (String) -> Unit,
            { _: Any?, _: Any? -> },
            { _: Any? -> },
            // Sharing goes through the activity's chooser (the first commit's share action).
            remember(activity) { MultiActionHandler(activity, 1) } as (String) -> Unit,
            { _: Any? -> },
            { _: Any? -> },
            { _: Any? -> },
            Modifier,
            LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE,
            customerSource,
            remember { koin.get() },
            0,
        ).invoke(currentComposer, 0)
    }
}
