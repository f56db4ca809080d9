/*
 * Shows a login QR code for the signed-in account. A token is fetched from AccountService on the
 * service's own dispatcher inside produceState. The result drives one of three views: a spinner,
 * an error view with retry, or the code itself. The token is written as JSON with
 * QrCodeDataJsonAdapter and drawn as a QR bitmap with ZXing's BarcodeEncoder. A retry bumps an
 * attempt counter that keys the producer, so the fetch runs again. The route constant and
 * destination builder place the screen in the navigation graph, with up going back.
 */
@file:JvmName("LoginQrCodeScreenKt")

package app.ui.account

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.data.AccountService
import app.ui3.TopAppBar
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.squareup.moshi.Moshi
import components.ErrorView
import components.ScreenScaffold
import eu.obvano.core.model.QrCodeData
import eu.obvano.core.model.QrCodeDataJsonAdapter
import eu.obvano.mobile.R
import kotlinx.coroutines.withContext
import org.koin.compose.getKoin

/**
 * The account's QR login: a login QR token from the middleware (AccountService.getLoginQrToken),
 * shown as the QR code that the login graph's QR screen scans (its login_qr_token, as
 * QrCodeDataJsonAdapter reads it there); a refusal shows the middleware's error.
 */
@Composable
fun LoginQrCodeScreen(navigateUp: () -> Unit) {
  // Resolved from Koin on every recomposition; the service also supplies the dispatcher the fetch
  // runs on.
  val accountService = getKoin().get<AccountService>()
  // This is the producer's key: each retry adds one, which cancels any running fetch and starts a
  // new one.
  var attempt by remember { mutableIntStateOf(0) }
  val token by produceState<Result<QrCodeData>?>(null, attempt) {
    // Resetting to null first brings the spinner back while a retry's fetch runs, instead of
    // leaving the old error on screen.
    value = null
    // runCatching turns a thrown failure into a failed Result, which the error branch below shows.
    value = runCatching { withContext(accountService.dispatcher) { accountService.getLoginQrToken() } }
  }
  ScreenScaffold(Modifier, topBar = { TopAppBar(stringResource(R.string.account_qr_login), navigateUp) }) { padding ->
    Column(
      Modifier.fillMaxSize().padding(padding).padding(24.dp),
      verticalArrangement = Arrangement.spacedBy(16.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      val shown = token
      when {
        // Null means the current attempt has not finished yet.
        shown == null -> CircularProgressIndicator()
        // A failed Result always holds its exception, so the !! holds; retry bumps attempt and
        // with it the fetch.
        shown.isFailure -> ErrorView(shown.exceptionOrNull()!!, onRetry = { attempt++ })
        else -> {
          // Keyed on the Result, so the JSON and the bitmap are built once per fetched token, not
          // on every recomposition.
          val code = remember(shown) {
            val contents = QrCodeDataJsonAdapter(Moshi.Builder().build()).toJson(shown.getOrThrow())
            // Encoded 512 pixels square; the Image below sizes it to 240 dp whatever the screen
            // density.
            BarcodeEncoder().encodeBitmap(contents, BarcodeFormat.QR_CODE, 512, 512).asImageBitmap()
          }
          Image(code, stringResource(R.string.account_qr_login), Modifier.size(240.dp))
          Text(stringResource(R.string.account_qr_login_text), textAlign = TextAlign.Center)
        }
      }
    }
  }
}

/** The main graph's route of the QR login page. */
const val LOGIN_QR_CODE_ROUTE = "loginQrCode"

/** The QR login route's content: up goes back. */
fun loginQrCodeDestination(navController: NavController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
  LoginQrCodeScreen({ navController.navigateUp() })
}
