/*
 * Shows the help screen: it starts the load, puts an error view or spinner at the top of a
 * scrolling column, and lists the portal's pages as rows, each opening its text in place.
 * helpDestination hands the screen to navigation with navigateUp as its back action.
 */
@file:JvmName("HelpScreenKt")

package app.help

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.state.DevicesState
import components.ActionRow
import components.ErrorView
import components.ScreenScaffold
import eu.obvano.mobile.R
import org.koin.androidx.compose.koinViewModel

/**
 * The help screen (the account menu's Help): the portal's pages (HelpViewModel), one opened at a
 * time with its text.
 */
@Composable
fun HelpScreen(
  navigateUp: () -> Unit,
  modifier: Modifier = Modifier,
  viewModel: HelpViewModel = koinViewModel(),
) {
  // Keyed on the view model, so the load runs when the screen enters and again only for a
  // different view model.
  LaunchedEffect(viewModel) { viewModel.load() }
  val state by viewModel.state.collectAsState()
  var opened by rememberSaveable { mutableStateOf<Long?>(null) }
  ScreenScaffold(modifier, topBar = {
    Row(verticalAlignment = Alignment.CenterVertically) {
      TextButton(navigateUp) { Text(stringResource(R.string.account_back)) }
      Text(stringResource(R.string.account_action_help), style = MaterialTheme.typography.titleLarge)
    }
  }) { padding ->
    Column(Modifier.padding(padding).padding(horizontal = 16.dp).verticalScroll(rememberScrollState())) {
      // Only the top of the column depends on the kind of state; the pages below show whenever the
      // state carries a value, even next to the error view or spinner.
      when (val shown = state) {
        is DevicesState.ErrorState -> ErrorView(shown.exception, onRetry = viewModel::load)
        is DevicesState.LoadingState, is DevicesState.EmptyState -> CircularProgressIndicator(Modifier.padding(16.dp))
        is DevicesState.Loaded -> Unit
      }
      // Without a value the column stops after the status view and lists no pages.
      val help = state.value ?: return@Column
      help.pages.forEach { page ->
        ActionRow(page.title, onClick = { opened = if (opened == page.id) null else page.id })
        if (opened == page.id) {
          // The page's HTML is parsed and turned into plain text, so its tags do not show, but its
          // links and styling are lost.
          Text(HtmlCompat.fromHtml(page.content, HtmlCompat.FROM_HTML_MODE_COMPACT).toString(), Modifier.padding(bottom = 12.dp))
        }
      }
    }
  }
}

/** The main graph's route of the help screen. */
const val HELP_ROUTE = "help"

/** The help route's content: up goes back. */
fun helpDestination(navController: NavController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
  HelpScreen({ navController.navigateUp() })
}
