/*
 * Fixes the Java class name AppScaffoldContentKt that AppScaffold.Scaffold calls, so renaming the
 * file keeps that call working and changing this name breaks it. Each distinct message from the
 * view model runs one snackbar, and the nav host receives the scaffold's inner padding so screens
 * stay clear of its bars.
 */
@file:JvmName("AppScaffoldContentKt")

package app.navigation

import androidx.compose.foundation.layout.padding
import androidx.compose.material.ScaffoldState
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.offline.DownloadTracker
import app.player3.PlayerControls
import app.scaffold.ScaffoldViewModel
import app.session.NetworkMonitor
import app.session.UserSession
import eu.obvano.core.model.Portal

/**
 * The body of AppScaffold.Scaffold (which ScaffoldInvoker replays): the text a screen hands to [settings] shows in the
 * snackbar of [scaffoldState]; the body is the app's nav host
 * (NavigationSetup.AppNavHost), which gets the callbacks in the order it declares them.
 */
@Composable
fun AppScaffoldContent(
  scaffoldState: ScaffoldState,
  navigator: NavController,
  playerState: PlayerControls?,
  portal: Portal?,
  settings: ScaffoldViewModel,
  onTabSelected: Function1<*, *>?,
  onSearch: Function1<*, *>?,
  onBack: Function0<*>?,
  onMenu: Function0<*>?,
  onItemClick: Function1<*, *>?,
  onLogin: Function2<*, *, *>?,
  onDownload: Function3<*, *, *, *>?,
  onPlay: Function3<*, *, *, *>?,
  onRefresh: Function2<*, *, *>?,
  onSettings: Function0<*>?,
  onSignOut: Function0<*>?,
  onPortalSelect: Function1<*, *>?,
  onError: Function1<*, *>?,
  insets: Modifier?,
  downloadManager: UserSession?,
  downloadQueue: NetworkMonitor?,
  downloadTracker: DownloadTracker?,
) {
  val message by settings.message.collectAsState()
  // Keyed on message: a new value cancels a snackbar that is still showing and starts the next; a
  // StateFlow emits no repeat of an equal value, and null shows nothing.
  LaunchedEffect(message) { message?.let { scaffoldState.snackbarHostState.showSnackbar(it) } }
  // A null modifier falls back to the plain Modifier, the Material 3 Scaffold hosts the snackbar
  // host of the Material 2 ScaffoldState, and navigator must be a NavHostController or the cast
  // inside throws ClassCastException.
  androidx.compose.material3.Scaffold(insets ?: Modifier, snackbarHost = { SnackbarHost(scaffoldState.snackbarHostState) }) { padding ->
    NavigationSetup.AppNavHost(
      navigator as NavHostController, playerState, portal, null, onTabSelected, onSearch, onBack, onMenu, onItemClick,
      onLogin, null, onDownload, onPlay, onRefresh, onSettings, onSignOut, onPortalSelect, onError,
      Modifier.padding(padding), null, currentComposer, 0,
    )
  }
}
