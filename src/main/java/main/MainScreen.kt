/*
 * MainScreen carries no @Composable annotation, so it takes the Composer and change flags
 * explicitly. It builds the Home screen inside a lambda typed as composable and then calls that
 * lambda directly with the caller's Composer, so Home is composed in the caller's current group.
 * The view model and analytics are resolved from Koin at that moment, and every destination
 * callback is passed on unchanged except the account one.
 */
@file:JvmName("MainScreenKt")

package main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.SavedStateHandle
import app.model.ContentType
import app.navigation.MainGraphScreens
import app.ui3.HomeScreen
import java.util.Date
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * The main section's screen, the main graph's start (Home), in the form the first commit's
 * ComposableEntryContent calls it: the Home tab's screen (app.ui3.HomeScreen) with the entry's
 * navigation. Home's account button opens the account menu through [navigateToRoute], its search
 * button the search through [navigateToSearch]. Home draws its own top bar and keeps no state in
 * the entry, so [showTopBar], the entry's handle, going up, the link, event and message callbacks
 * and the seven trailing slots (none given) come through unused.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun MainScreen(
  showTopBar: Boolean,
  savedStateHandle: SavedStateHandle,
  onNavigateUp: () -> Unit,
  navigateToDetail: (Long, ContentType) -> Unit,
  navigateToWebView: (String, String?) -> Unit,
  navigateToImageDetail: (String) -> Unit,
  navigateToRoute: (String) -> Unit,
  navigateToSearch: () -> Unit,
  navigateToGenreDetail: (Long, String?) -> Unit,
  navigateViaDeepLink: (String) -> Unit,
  onLinkClick: (String) -> Unit,
  play: (Long, ContentType, Date?) -> Unit,
  onEventSelected: (Long, ContentType) -> Unit,
  onMessage: (String) -> Unit,
  showSnackbar: (String) -> Unit,
  slot1: Any?,
  slot2: Any?,
  slot3: Any?,
  slot4: Any?,
  slot5: Any?,
  slot6: Any?,
  slot7: Any?,
  composer: Composer,
  changed: Int,
) {
  // The cast holds because a composable lambda with no parameters compiles to a function of a
  // Composer and an int of change flags. Passing 0 gives Compose no change knowledge from this
  // caller. The account lambda turns Home's no-argument callback into a route navigation to the
  // fixed account route.
  val body: @Composable () -> Unit = {
    HomeScreen(
      viewModel = koinViewModel(),
      analytics = koinInject(),
      navigateToDetail = navigateToDetail,
      navigateToGenreDetail = navigateToGenreDetail,
      navigateToImageDetail = navigateToImageDetail,
      navigateToWebView = navigateToWebView,
      navigateViaDeepLink = navigateViaDeepLink,
      play = play,
      navigateToAccount = { navigateToRoute(MainGraphScreens.ACCOUNT_ROUTE) },
      navigateToSearch = navigateToSearch,
    )
  }
  (body as (Composer, Int) -> Unit)(composer, 0)
}
