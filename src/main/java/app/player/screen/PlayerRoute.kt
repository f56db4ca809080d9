package app.player.screen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.model.ContentType
import app.player.BrightnessManager
import app.util4.DefaultCustomerSource
import eu.obvano.mobile.player.PlayerService
import java.util.Date
import org.koin.compose.getKoin
import playback.ControlsState
import ui.animation.PlayerConnectionHolder
import ui.animation.PlayerServiceConnection

/**
 * The player's destination in the main graph: an item's id, its type and the moment to play
 * from (none: -1). Playing from any screen opens it; it binds the player service (creating it,
 * as the app's screen does once something plays), has it play the item and shows the player
 * screen over it until Back.
 */
object PlayerRoute {
    const val ROUTE = "player/{id}/{type}?date={date}"

    @JvmField
    val ARGUMENTS = listOf(
        navArgument("id") { type = NavType.LongType },
        navArgument("type") { type = NavType.StringType },
        navArgument("date") { type = NavType.LongType; defaultValue = -1L },
    )

    fun route(id: Long, type: ContentType, date: Date?) = "player/$id/${type.name}?date=${date?.time ?: -1L}"

    /** Play from a screen (an item's id, its type and the moment): opens the player on it. */
    @JvmStatic
    fun play(navController: NavController): (Long, ContentType, Date?) -> Unit =
        { id, type, date -> navController.navigate(route(id, type, date)) }

    @JvmStatic
    fun destination(navController: NavController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        val arguments = entry.arguments!!
        val id = arguments.getLong("id")
        val type = ContentType.valueOf(arguments.getString("type")!!)
        val date = arguments.getLong("date").takeIf { it >= 0 }?.let(::Date)
        val context = LocalContext.current
        val holder = remember { PlayerConnectionHolder(context) }
        DisposableEffect(holder) {
            val connection = PlayerServiceConnection(holder)
            holder.connection = connection
            val bound = context.bindService(Intent(context, PlayerService::class.java), connection, Context.BIND_AUTO_CREATE)
            onDispose {
                holder.connection = null
                if (bound) context.unbindService(connection)
            }
        }
        val service = holder.service.value as PlayerService?
        LaunchedEffect(service, id, type, date) { PlayerItemEventHandler(service).invoke(id, type, date) }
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
            { route: String -> navController.navigate(route) },
            { _: Any?, _: Any? -> },
            { _: Any? -> },
            { _: String -> },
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
