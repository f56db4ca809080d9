/*
 * Hosts the nav host in one scaffold and ties the login state to navigation. A destination
 * listener and a tracker set the bar's visibility and the selected tab, while AppViewModel's
 * uiState decides when to finish login, go to the login graph or show the profile pick. Effects
 * keyed on destination and state hold a deep link until a profile is in place, check the portal
 * for downloads, count player visits for the review prompt and handle the app going to the
 * background and back. selectedState and openSection are shared by the tab bar, the portal check
 * and the player content, so every path changes tabs the same way.
 */
package eu.obvano.mobile.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.currentBackStackEntryAsState
import app.login.LoginDestinationHandler
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import app.ui3.BottomSheetComposables
import androidx.compose.runtime.internal.ComposableLambda
import app.navigation.AppScaffoldEffect
import app.navigation.AppScreenSyncEffect
import app.navigation.BottomBarVisibilityListener
import app.navigation.BottomNavItem
import app.player.ScreenLambda
import app.navigation.StateChangeHandler
import app.player.PlayerEffectLambda
import androidx.compose.runtime.DisposableEffectResult
import app.navigation.Navigation
import app.navigation.NavigationBarKt
import app.navigation.NavigationSetup
import app.navigation.NavAction
import app.navigation.ListenerRemover
import androidx.navigation.NavOptionsBuilder
import app.navigation.RouteNode
import app.navigation.ReviewPromptEffect
import app.navigation.PortalDownloadsCheck
import app.navigation.PlayerScreenContent
import app.player.BrightnessManager
import android.app.Activity
import app.data.AccountService
import eu.obvano.core.model.Portal
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.produceState
import app.player.screen.PlayerRoute
import ui.animation.PlaybackState
import app.session.ClientInfo
import app.scaffold.ScaffoldViewModel
import android.net.Uri
import app.model.ContentType
import androidx.compose.ui.platform.LocalContext
import java.util.Date
import org.koin.compose.getKoin
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.navigation.PlaybackTimeoutChecker
import app.navigation.PlayerStopAction
import app.session.ProfileIdCache
import kotlin.jvm.internal.Ref

/** The bottom bar's tabs, in the order it shows them. */
/** How long the app may stay in the background before coming back runs the login handling again. */
private const val SESSION_CHECK_AFTER_MS = 30 * 60 * 1000L

/**
 * The same list feeds the bar and tabsState, which the tab navigation reads when a section opens.
 */
private val tabs: List<BottomNavItem> = listOf(
  BottomNavItem.HomeItem.INSTANCE,
  BottomNavItem.ChannelsItem.INSTANCE,
  BottomNavItem.TvGuideItem.INSTANCE,
  BottomNavItem.LibraryItem.INSTANCE,
  BottomNavItem.SavedItem.INSTANCE,
)

/**
 * The app's scaffold around the nav host: inside the main graph (Navigation.Start), once a profile is
 * picked, it shows the bottom bar, whose selected tab is the section of the current destination; a tab opens its
 * section with the other sections' back stacks saved. Entering the main graph completes the login
 * with the session's token (AppViewModel); logging out leaves it for the login graph. The server's
 * push events refresh the session or clear caches (AppScreenSyncEffect). The text that screens hand
 * to the scaffold shows in its snackbar.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun AppScaffold(
  navController: NavHostController,
  loginDestinationHandler: LoginDestinationHandler,
  openUrl: (Any?) -> Unit,
  share: (Any?) -> Unit,
  clientInfo: ClientInfo?,
  deepLink: Uri?,
) {
  // Read as State, so every navigation recomposes; before the graph is set the entry is null and
  // inMain is false.
  val entry by navController.currentBackStackEntryAsState()
  val destination = entry?.destination
  // hierarchy walks from the destination up through its parent graphs, so a screen nested anywhere
  // under Navigation.Start counts; == true turns a null destination into false.
  val inMain = destination?.hierarchy?.any { it.route == Navigation.Start.INSTANCE.route } == true
  // The State object itself is kept, not only its value, because the select handler and the player
  // content write and read it.
  val selectedState = remember { mutableStateOf<RouteNode>(RouteNode.HomeRoute.INSTANCE) }
  var selected by selectedState
  // The section of each destination (DestinationTracker; a screen outside the tabs keeps the last
  // one) and whether the bar shows: not on the login graph (BottomBarVisibilityListener), nor before a
  // profile is picked (the pick, its PIN, the registration's web page).
  val section = remember { mutableStateOf<RouteNode?>(null) }
  // Starts false, so the bar stays hidden until the listener reports a destination outside the
  // login graph.
  val barVisible = remember { mutableStateOf(false) }
  // The section's tracker through the first commit's PlayerEffectLambda (kind 1).
  DisposableEffect(navController) { PlayerEffectLambda(1, navController, section).invoke(this) as DisposableEffectResult }
  // Added once per controller; the last expression, built from the same controller and listener,
  // is the effect's disposal result.
  DisposableEffect(navController) {
    val visibility = BottomBarVisibilityListener(barVisible, listOf(NavigationSetup.LOGIN_GRAPH))
    navController.addOnDestinationChangedListener(visibility)
    ListenerRemover(1, navController, visibility)
  }
  // This runs during composition and writes only when the section differs, so a repeat
  // recomposition changes nothing; a null section leaves the tab at Home.
  section.value?.let { if (it != selected) selected = it }
  val koin = getKoin()
  // The factory runs only when no AppViewModel is stored yet; each koin.get resolves by the
  // constructor's parameter type.
  val appViewModel = viewModel { AppViewModel(koin.get(), koin.get(), koin.get()) }
  val uiState by appViewModel.uiState.collectAsState()
  // The server's push events: UPDATE refreshes the session, the others clear their caches.
  AppScreenSyncEffect(appViewModel)
  // Entering the main graph (after a login, or at the start with a stored session) completes the login
  // with the session's token (AppViewModel's start-up action).
  LaunchedEffect(inMain) {
    // Keyed on inMain only, so it runs on entering and leaving the main graph; leaving is a no-op,
    // and an already logged-in state skips a second login.
    if (inMain && uiState !is UiState.LoggedIn) appViewModel.getStartupAction()
  }
  // Reruns for each new state; a LoggedOut outside the main graph is left alone.
  LaunchedEffect(uiState) {
    if (uiState == UiState.LoggedOut && inMain) {
      // The whole back stack goes (NavAction kind 1: up to the root graph, inclusive).
      navController.navigate(NavigationSetup.LOGIN_GRAPH, NavAction(navController, 1) as NavOptionsBuilder.() -> Unit)
    }
    // Several profiles, or one behind its PIN: the pick (profile.ui).
    if (uiState is UiState.Success && inMain) navController.navigate(profile.ui.PROFILE_PICK_ROUTE) { launchSingleTop = true }
  }
  // The review prompt after four playback starts: each time the player shows counts one; once it
  // has gone again, the prompt is asked for (app.util4's review request).
  val limitReached = remember { mutableStateOf(false) }
  // The argument flips whenever the route enters or leaves the player route; limitReached is
  // remembered, so it survives recomposition.
  ReviewPromptEffect(koin.get(), koin.get(), koin.get(),
    if (destination?.route == PlayerRoute.ROUTE) PlaybackState.SHOWING else PlaybackState.HIDDEN, limitReached)
  // The deep link (the launch intent's data, a notification's link) opens its screen once a
  // section of the main graph shows with a profile (the profile pick has gone).
  var pendingLink by remember(deepLink) { mutableStateOf(deepLink) }
  // Keyed on all three, so it waits until a link, a tracked section and a logged-in state hold
  // together.
  LaunchedEffect(pendingLink, destination, uiState) {
    val link = pendingLink
    if (link != null && RouteNode.routeOf(destination) != null && uiState is UiState.LoggedIn) {
      // Cleared before navigating, so the destination change this causes cannot open the link
      // again.
      pendingLink = null
      NavigationSetup.navigateViaDeepLinkInCurrentTab(navController, link.toString())
    }
  }
  // The first commit's StateChangeHandler: the selected tab again goes back to its section's first
  // screen; another tab opens its section's route with the other sections' back stacks saved
  // (the first commit's ScreenLambda kind 1: up to the first tab's start, saving, then restoring).
  val tabsState = remember { mutableStateOf(tabs) }
  // Remembered per controller, so onSelect and the portal check keep one lambda; a new controller
  // rebuilds both.
  val openSection: (String) -> Unit = remember(navController) {
    { route: String ->
      @Suppress("UNCHECKED_CAST")
      navController.navigate(route, ScreenLambda(1, navController, tabsState) as NavOptionsBuilder.() -> Unit)
    }
  }
  // selectedState is handed in so the handler can compare with and set the current tab.
  val onSelect: (RouteNode) -> Unit = remember(navController) {
    @Suppress("UNCHECKED_CAST")
    StateChangeHandler(navController, openSection, selectedState) as (RouteNode) -> Unit
  }
  // Without a connection, a portal that offers downloads (and no recordings page of its own) opens
  // Saved, whose Downloads page then shows (the first commit's PortalDownloadsCheck), once a profile is picked.
  val withProfile = inMain && uiState is UiState.LoggedIn
  // The producer restarts when withProfile changes; a failing lookup gives null, and turning false
  // keeps the last portal because produceState keeps its value across restarts.
  val portal by produceState<Portal?>(null, withProfile) {
    if (withProfile) value = runCatching { koin.get<AccountService>().getPortal() }.getOrNull()
  }
  // Reruns for each new portal value, null included.
  @Suppress("UNCHECKED_CAST")
  LaunchedEffect(portal, block = PortalDownloadsCheck(koin.get(), portal, { route: String ->
    // Saved already shown (the user opened it first) stays as it is.
    if (selectedState.value.route != route) openSection(route)
  }, null) as suspend CoroutineScope.() -> Unit)
  // Null when hosted by another activity, and then the player service is null as well.
  val activity = LocalContext.current as? MainActivity
  // The bound player service's events (an item to open, playing) open its page (MainNavScreenCollector).
  val playerService = activity?.playerService
  // A newly bound service restarts the collector for it.
  LaunchedEffect(playerService) { app.navigation.MainNavScreenCollector(navController, playerService) }
  // The app going to the background stops the session's id cache and notes the time (the first commit's
  // PlayerStopAction kind 2); coming back after SESSION_CHECK_AFTER_MS with nothing playing runs the login
  // handling again, else a logged-in session's cache starts again (PlaybackTimeoutChecker).
  val stoppedAt = remember { mutableLongStateOf(System.currentTimeMillis()) }
  // The observer is built once per lifecycle and service; this lets it read the latest uiState,
  // not the one captured then.
  val currentState = rememberUpdatedState(uiState)
  val lifecycle = LocalLifecycleOwner.current.lifecycle
  DisposableEffect(lifecycle, playerService) {
    val cache = koin.get<ProfileIdCache>()
    val observer = LifecycleEventObserver { _, event ->
      if (event == Lifecycle.Event.ON_STOP) PlayerStopAction(2, cache, stoppedAt).invoke()
      // The threshold is 30 × 60 × 1000 = 1,800,000 ms; each ON_START builds a fresh ref holding
      // the deepLink argument.
      if (event == Lifecycle.Event.ON_START) PlaybackTimeoutChecker(SESSION_CHECK_AFTER_MS, playerService,
        Ref.ObjectRef<Uri?>().apply { element = deepLink }, appViewModel, cache, stoppedAt, currentState).invoke()
    }
    lifecycle.addObserver(observer)
    // On a key change the old observer goes before the new one is added, so events are never
    // handled twice.
    onDispose { lifecycle.removeObserver(observer) }
  }
  // The text a screen hands to the scaffold (ScaffoldViewModel.handleText: a failure's message) shows in its snackbar.
  val scaffoldViewModel = viewModel<ScaffoldViewModel>()
  // Remembered once, so the snackbar host survives recomposition.
  val scaffoldState = remember { ScaffoldState(SnackbarHostState()) }
  // A download that completes hands its message to the scaffold (AppScaffoldEffect).
  val context = LocalContext.current
  // Keyed on the view model, so the collector starts once per scaffold view model.
  LaunchedEffect(scaffoldViewModel) { AppScaffoldEffect(this, scaffoldViewModel, context, koin.get()) }
  // The bar needs both the listener's flag and a logged-in state; zero content insets leave only
  // the bar's height in padding.
  Scaffold(
    bottomBar = {
      if (barVisible.value && uiState is UiState.LoggedIn) NavigationBarKt.NavigationBar(false, tabs, selected, onSelect, Modifier, currentComposer, 0)
    },
    contentWindowInsets = WindowInsets(0),
  ) { padding ->
    // The sheet routes show over the nav host (accompanist's bottom sheet navigator, which the
    // controller holds).
    val sheets = remember(navController) { navController.navigatorProvider.getNavigator(BottomSheetNavigator::class.java) }
    // The first commit's sheet (BottomSheetComposables.BottomSheet): its own shape, elevation and
    // colours (changed 0 leaves them to its defaults).
    // The nav host in the scaffold (app.navigation.AppScaffold), whose snackbar shows that text,
    // with the player over it while the scaffold's sheet is not dismissed (PlayerScreenContent:
    // playing from a screen plays on the bound service there; a link, in both, opens as a URL does).
    val brightness = remember(context) { BrightnessManager(context as Activity, context.window.attributes.screenBrightness) }
    // Rebuilt on each composition of the content; selectedState lets the player content read and
    // change the tab.
    val navHost: @Composable () -> Unit = {
      PlayerScreenContent(
        playerService, scaffoldState, navController, null, scaffoldViewModel, openUrl, share,
        null, null, null, null, null, null, openUrl, scaffoldViewModel.sheetState.value, false, brightness, selectedState,
      ).invoke(currentComposer, 0)
    }
    // The scaffold's padding keeps the nav host clear of the bar; the scrim colour goes in as its
    // packed Long value.
    BottomSheetComposables.BottomSheet(sheets, compose.bridge.sheetState(sheets), Modifier.padding(padding), null, 0f, 0L, 0L, true,
      ModalBottomSheetDefaults.scrimColor.value.toLong(), navHost as ComposableLambda, currentComposer, 0)
  }
}
