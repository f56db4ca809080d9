package app.login

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.config.NamedQualifiers
import app.recommendation.ProviderApi
import app.scaffold.ScaffoldViewModel
import app.ui3.PaddedBoxDimensions
import components.ScreenScaffold
import eu.obvano.core.common.exceptions.AppException
import eu.obvano.core.model.Provider
import eu.obvano.mobile.R
import org.koin.compose.getKoin
import org.koin.core.qualifier.named
import providers.ProviderManager
import retrofit2.Retrofit

/**
 * The login graph's provider route (Route.ProviderRoute, which the login screen's provider button
 * opens): the first commit's provider form (ForgotPasswordScaffoldContent: the name field, the
 * lookup's button, the back button) over ProviderViewModel. The provider found is handed on
 * (onProviderSelected, else the app's ProviderManager) and the screen goes back to the login; a
 * failed lookup's text goes to the scaffold; the back button goes back with no change.
 */
fun providerDestination(
  navController: NavController,
  scaffold: ScaffoldViewModel,
  onProviderSelected: ((Provider) -> Unit)?,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
  val koin = getKoin()
  // The provider directory is reached through the middleware's client.
  val viewModel = viewModel { ProviderViewModel(koin.get<Retrofit>(named(NamedQualifiers.MAIN_API)).create(ProviderApi::class.java)) }
  val context = LocalContext.current
  val focusManager = LocalFocusManager.current
  val state by viewModel.state.collectAsStateWithLifecycle()
  // The form reads the state as a Compose state.
  val formState = remember { mutableStateOf(state) }
  formState.value = state
  val onProviderChanged: (Provider?) -> Unit = { provider ->
    provider?.let { onProviderSelected?.invoke(it) ?: ProviderManager.instance?.select(it) }
    navController.navigateUp()
  }
  LaunchedEffect(state.provider, state.submissionError) {
    state.provider?.let(onProviderChanged)
    state.submissionError?.let { error ->
      val message = (error as? AppException)?.localizeMessage(context) ?: context.getString(R.string.other_unknown_error)
      ScaffoldViewModel.handleText(scaffold, message)
    }
    if (state.provider != null || state.submissionError != null) viewModel.onResultHandled()
  }
  val scrollState = rememberScrollState()
  val title = stringResource(R.string.provider_title)
  ScreenScaffold(Modifier) { padding ->
    ForgotPasswordScaffoldContent(scrollState, title, focusManager, viewModel, formState, onProviderChanged)
      .invoke(PaddedBoxDimensions(0f, 0f, padding), currentComposer, 0)
  }
}
