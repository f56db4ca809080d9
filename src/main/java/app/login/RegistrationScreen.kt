/*
 * Shows the registration form and turns its outcomes into navigation. registrationDestination
 * wires RegistrationScreen to the nav controller. A session token is stored in Session and handed
 * to the login graph's callback. A verification navigates to the confirmation route with the
 * contact type and the login, and a null login becomes an empty string. RegistrationScreen loads
 * the form once and listens for RegistrationViewModel's events. It lays out the title, a message,
 * the fields and a back button.
 */
package app.login

import navigation.NavigateUpWithKind
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.model.ContactType
import app.navigation.NavStringCallbacks
import app.state.RegistrationFormState
import app.session.Session
import components.ScreenScaffold
import eu.obvano.core.common.exceptions.AppException
import eu.obvano.mobile.R
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.getKoin

/** The registration route's argument: the session token of a logged-in customer who registers, if any. */
fun registrationArguments(): List<NamedNavArgument> =
  listOf(navArgument("token") { type = NavType.StringType; nullable = true; defaultValue = null })

/**
 * The login graph's registration route (Route.RegistrationRoute, the login screen's "Create an
 * account" where the portal has no registration page of its own): the middleware's registration
 * form (FormLazyListBuilder: each field checked on every keystroke, the submit button enabled once
 * all pass). The submit's four results: logged in or registered with a session (the token is kept
 * and the login graph left), registered without one (back to the login), a verification to do
 * (its message, to log in once verified) or the middleware's error.
 */
fun registrationDestination(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
  val koin = getKoin()
  val formState = remember { RegistrationFormState() }
  RegistrationScreen(
    { token ->
      koin.get<Session>().token = token
      // The token is set in Session before the callback runs.
      NavStringCallbacks(navController, 0).invoke(token)
    },
    NavigateUpWithKind(0, navController, NavHostController::class.java, "navigateUp", "navigateUp()Z", 8, 0) as () -> Unit,
    NavigateUpWithKind(0, navController, NavHostController::class.java, "navigateUp", "navigateUp()Z", 8, 1) as () -> Unit,
    { method, login, _ -> navController.navigate(confirmationRoute(method, login.orEmpty())) },
    formState,
    Modifier,
    koinViewModel<RegistrationViewModel>(),
  )
}

/**
 * The registration form (FormScreenContent restarts it): the submit's results go to [onLoggedIn]
 * (a session's token), [onRegistered] (registered without one), [onVerificationRequired] (the
 * contact type, login and password to confirm) or show as [formState]'s message; [onBack] is the
 * Back button below the form.
 */
@Composable
fun RegistrationScreen(
  onLoggedIn: (String) -> Unit,
  onRegistered: () -> Unit,
  onBack: () -> Unit,
  onVerificationRequired: (ContactType, String?, String?) -> Unit,
  formState: RegistrationFormState,
  modifier: Modifier,
  viewModel: RegistrationViewModel,
) {
  val context = LocalContext.current
  val forms by viewModel.formsState.collectAsStateWithLifecycle()
  val submitting by viewModel.submitting.collectAsStateWithLifecycle()
  // Recomputed on every recomposition from the current forms.
  val valid = formsValid(forms)
  // The list's items read the state as a Compose state.
  val uiState = remember { mutableStateOf(RegistrationScreenState(forms, submitting, valid)) }
  // The MutableState is created once and receives a fresh snapshot on each recomposition.
  uiState.value = RegistrationScreenState(forms, submitting, valid)
  // Keyed on the view model. When the effect starts again with forms already loaded, they are not
  // loaded again. Empty forms, as after a failed load, are loaded anew.
  LaunchedEffect(viewModel) {
    if (viewModel.formsState.value.isEmpty()) viewModel.load()
    // The events flow has no replay, so an event emitted while this is not collecting is lost. A
    // Registered event that carries a token is handled like a login.
    viewModel.presentedEvents.collect { event ->
      when (event) {
        is RegistrationEvent.LoggedIn -> onLoggedIn(event.token)
        is RegistrationEvent.Registered -> event.token?.let(onLoggedIn) ?: onRegistered()
        is RegistrationEvent.VerificationRequired -> onVerificationRequired(event.method, event.login, event.password)
        is RegistrationEvent.Error ->
          formState.message = (event.error as? AppException)?.localizeMessage(context) ?: context.getString(R.string.other_unknown_error)
      }
    }
  }
  val focusManager = LocalFocusManager.current
  ScreenScaffold(modifier) { padding ->
    LazyColumn(
      Modifier.fillMaxSize().padding(padding).padding(24.dp),
      verticalArrangement = Arrangement.spacedBy(12.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      item { Text(stringResource(R.string.login_register), style = MaterialTheme.typography.headlineSmall) }
      // The message, set by an Error event, shows above the fields for as long as formState holds
      // it.
      formState.message?.let { text -> item { Text(text) } }
      // The last argument tells the builder whether a session token came with the view model.
      FormLazyListBuilder(uiState, viewModel, focusManager, viewModel.token != null).invoke(this)
      item { TextButton(onClick = onBack) { Text(stringResource(R.string.login_back)) } }
    }
  }
}
