/*
 * Runs the QR login screen. A scan is parsed into a login code, and the code is logged in through
 * AuthViewModel. The resulting session token is saved in Session and handed to the login graph's
 * callback. AuthViewModel.scope holds one LoginTokenState that scanned, RestartJobBlock and the
 * screen all share. The screen derives its spinner, error and retry button from that state, and
 * the state's token keys the effect that hands the token on.
 */
package app.login

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.data.AccountService
import app.navigation.NavStringCallbacks
import app.session.Session
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import com.squareup.moshi.Moshi
import components.ScreenScaffold
import eu.obvano.core.common.exceptions.AppException
import eu.obvano.core.common.exceptions.MwException
import eu.obvano.core.model.QrCodeData
import eu.obvano.core.model.QrCodeDataJsonAdapter
import eu.obvano.mobile.R
import kotlinx.coroutines.CoroutineScope
import org.koin.compose.getKoin

/**
 * The login graph's QR login route (Route.QrLoginRoute, the login screen's "Log in with a QR
 * code"): the scanner (zxing's capture activity) reads a logged-in device's QR code, whose
 * login_qr_token logs this device in (RestartJobBlock); the session token is kept in the session
 * and handed to the login graph's "logged in" callback (ConsumeLoginToken), which leaves the login
 * graph. A failed login shows its error with a retry (RestartJobAction).
 */
fun qrLoginDestination(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
  val koin = getKoin()
  val viewModel = viewModel { AuthViewModel(koin.get<AccountService>()) }
  val context = LocalContext.current
  @Suppress("UNCHECKED_CAST")
  val state by (viewModel.scope as kotlinx.coroutines.flow.StateFlow<LoginTokenState>).collectAsStateWithLifecycle()
  // ConsumeLoginToken reads the state as a Compose state.
  val tokenState = remember { mutableStateOf(state) }
  tokenState.value = state
  val loggedIn = remember(navController) { NavStringCallbacks(navController, 0) }
  val onLogin: (String) -> Unit = { token ->
    koin.get<Session>().token = token
    loggedIn.invoke(token)
  }
  LaunchedEffect(state.token) {
    // Keyed on the token, the effect starts again each time the token changes; tokenState lets the
    // running block read newer states without a restart.
    @Suppress("UNCHECKED_CAST")
    (ConsumeLoginToken(onLogin, viewModel, tokenState, null) as suspend CoroutineScope.() -> Unit)(this)
  }
  val scanner = rememberLauncherForActivityResult(ScanContract()) { result ->
    result.contents?.let { scanned(viewModel, it) }
  }
  val error = state.error
  val loggingIn = state.code != null && state.token == null && error == null
  ScreenScaffold(Modifier) { padding ->
    Column(
      Modifier.fillMaxSize().padding(padding).padding(24.dp),
      verticalArrangement = Arrangement.spacedBy(12.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Text(stringResource(R.string.login_qr), style = MaterialTheme.typography.headlineSmall)
      Text(stringResource(R.string.qr_login_text))
      if (error != null) {
        // An AppException gives its localized message; any other exception shows the generic
        // unknown error text.
        Text((error as? AppException)?.localizeMessage(context) ?: stringResource(R.string.other_unknown_error), color = MaterialTheme.colorScheme.error)
        // Retry needs a code: an unreadable scan sets the error with a null code, so only the
        // error shows.
        if (state.code != null) {
          TextButton(onClick = { RestartJobAction(0, viewModel, AuthViewModel::class.java, "restart", "restart()V", 0).invoke() }) {
            Text(stringResource(R.string.error_retry))
          }
        }
      }
      // Example: after a scan, a code with no token and no error shows the spinner; a token or an
      // error brings the scan button back.
      if (loggingIn) {
        CircularProgressIndicator()
      } else {
        // The scanner accepts only QR codes and shows the screen's explanation text as its prompt.
        ButtonDisplay({ scanner.launch(ScanOptions().setDesiredBarcodeFormats(ScanOptions.QR_CODE).setPrompt(context.getString(R.string.qr_login_text))) }, Modifier, true)
      }
      TextButton(onClick = { navController.navigateUp() }) { Text(stringResource(R.string.login_back)) }
    }
  }
}

/**
 * A scanned QR code: its login_qr_token logs in (RestartJobAction); a code that holds none is an
 * unknown QR code.
 */
@Suppress("UNCHECKED_CAST")
private fun scanned(viewModel: AuthViewModel, contents: String) {
  // Malformed JSON, a JSON null or a code without a token all give null here instead of an
  // exception.
  val code = runCatching { QrCodeDataJsonAdapter(Moshi.Builder().build()).fromJson(contents) as QrCodeData? }.getOrNull()?.token
  // The cast only holds if scope is a MutableStateFlow at run time; otherwise it throws.
  val state = viewModel.scope as kotlinx.coroutines.flow.MutableStateFlow<LoginTokenState>
  // The whole state is replaced, so an earlier token or error is dropped.
  state.value = LoginTokenState(code, null, if (code == null) MwException.UnknownQrCode.INSTANCE else null)
  // Only a readable code starts the login.
  if (code != null) RestartJobAction(0, viewModel, AuthViewModel::class.java, "restart", "restart()V", 0).invoke()
}
