/*
 * Shows the provider lookup screen and turns the view model's one-off results into callbacks. The
 * state flow is mirrored into a remembered Compose state that the form reads. A LaunchedEffect
 * keyed on the result fields delivers a found provider or an error text. It then tells the view
 * model they were handled, so they do not fire again. The title bar and the form are drawn by
 * separate content lambdas that share one scroll state.
 */
@file:JvmName("FlagRegistry")

package app.login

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
import app.scaffold.ScaffoldViewModel
import app.ui3.PaddedBoxDimensions
import components.ScreenScaffold
import eu.obvano.core.common.exceptions.AppException
import eu.obvano.core.model.Provider
import eu.obvano.mobile.R

/**
 * The provider screen (LoginScreenContent restarts it): the first commit's provider form
 * (ForgotPasswordScaffoldContent: the name field, the lookup's button, the back button) under
 * the first commit's title bar (ErrorTextContent) over [viewModel]. The provider found goes to
 * [onProviderSelected], then [onBack]; a failed lookup's text goes to [messageHost]; the back
 * button and the bar's back arrow only call [onBack]. [selectedProvider], the provider
 * in use, is not shown: nothing the screen draws reads it.
 */
@Composable
fun ProviderPicker(
  onBack: () -> Unit,
  onProviderSelected: (Provider) -> Unit,
  messageHost: ScaffoldViewModel,
  modifier: Modifier,
  @Suppress("UNUSED_PARAMETER") selectedProvider: Provider?,
  viewModel: ProviderViewModel,
) {
  val context = LocalContext.current
  val focusManager = LocalFocusManager.current
  val state by viewModel.state.collectAsStateWithLifecycle()
  // The form reads the state as a Compose state.
  val formState = remember { mutableStateOf(state) }
  // Reassigned on every recomposition, so the remembered holder always carries the latest state.
  formState.value = state
  // Used both for a found provider and by the form. A null provider skips the selection but still
  // goes back.
  val onProviderChanged: (Provider?) -> Unit = { provider ->
    provider?.let(onProviderSelected)
    onBack()
  }
  // Keyed on the two result fields, so the effect reruns only when one of them changes. If both
  // are set, the provider is delivered and the message shown in one pass.
  LaunchedEffect(state.provider, state.submissionError) {
    state.provider?.let(onProviderChanged)
    state.submissionError?.let { error ->
      val message = (error as? AppException)?.localizeMessage(context) ?: context.getString(R.string.other_unknown_error)
      ScaffoldViewModel.handleText(messageHost, message)
    }
    // Clears the results only when there was one, so a run with neither set changes nothing.
    if (state.provider != null || state.submissionError != null) viewModel.onResultHandled()
  }
  val scrollState = rememberScrollState()
  val title = stringResource(R.string.provider_title)
  // The bar over the form is the first commit's ErrorTextContent: the title and a back arrow to [onBack], its style following the form's scroll.
  ScreenScaffold(modifier, topBar = { ErrorTextContent(scrollState, title, onBack).invoke(currentComposer, 0) }) { padding ->
    ForgotPasswordScaffoldContent(scrollState, title, focusManager, viewModel, formState, onProviderChanged)
      .invoke(PaddedBoxDimensions(0f, 0f, padding), currentComposer, 0)
  }
}
