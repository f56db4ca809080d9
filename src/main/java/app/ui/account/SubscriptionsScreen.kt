/*
 * Lists the customer's subscriptions from AccountViewModel. The screen asks the view model to load
 * when it first composes and collects its state. It shows a spinner or an error with retry above
 * the list, then one row per subscription from whatever value the state carries, so rows already
 * loaded stay visible under the spinner or error. Each row's subtitle joins a plural channel count
 * and the end date in the device's medium date format.
 */
@file:JvmName("SubscriptionsScreenKt")

package app.ui.account

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.state.DevicesState
import app.ui3.TopAppBar
import components.ActionRow
import components.ErrorView
import components.ScreenScaffold
import eu.obvano.mobile.R
import java.text.DateFormat
import java.util.Date
import org.koin.androidx.compose.koinViewModel

/**
 * The account menu's Subscriptions: the customer's subscriptions (AccountViewModel), each with its
 * number of channels and the date it runs to; a refusal shows the middleware's error.
 */
@Composable
fun SubscriptionsScreen(navigateUp: () -> Unit, viewModel: AccountViewModel = koinViewModel()) {
  // Keyed on the view model, so load runs once per view model rather than on each recomposition.
  LaunchedEffect(viewModel) { viewModel.load() }
  val state by viewModel.state.collectAsState()
  ScreenScaffold(Modifier, topBar = { TopAppBar(stringResource(R.string.account_action_subscriptions), navigateUp) }) { padding ->
    Column(Modifier.padding(padding).padding(horizontal = 16.dp)) {
      // EmptyState gets the spinner too; Loaded draws nothing here because the rows below cover
      // it.
      when (val shown = state) {
        is DevicesState.ErrorState -> ErrorView(shown.exception, onRetry = viewModel::load)
        is DevicesState.LoadingState, is DevicesState.EmptyState -> CircularProgressIndicator(Modifier.padding(16.dp))
        is DevicesState.Loaded -> Unit
      }
      // Read from the state whatever its kind, so a null value yields no rows.
      state.value.orEmpty().forEach { subscription ->
        val channels = subscription.channelIds.orEmpty().size
        // channels is passed twice, once to pick the plural form and once as the number in the
        // text. validTo is read by Date as milliseconds since the epoch.
        ActionRow(subscription.name, onClick = {}, subtitle = pluralStringResource(R.plurals.subscription_channels, channels, channels) + ", " +
          stringResource(R.string.subscription_valid_to, DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(subscription.validTo))))
      }
    }
  }
}

/** The main graph's route of the subscriptions page. */
const val SUBSCRIPTIONS_ROUTE = "subscriptions"

/** The subscriptions route's content: up goes back. */
fun subscriptionsDestination(navController: NavController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
  SubscriptionsScreen({ navController.navigateUp() })
}
