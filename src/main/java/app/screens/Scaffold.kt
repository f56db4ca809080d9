/*
 * Shows the first password-reset step by passing an activity-scoped ScaffoldViewModel into
 * LoginScaffold. JvmName fixes the class name as ScaffoldKt for Java callers.
 */
@file:JvmName("ScaffoldKt")

package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.login.ForgotPasswordStep1ViewModel
import app.login.LoginScaffold
import app.scaffold.ScaffoldViewModel

/**
 * The first password-reset step under a section (the first commit's TopBarScreen): the login
 * graph's step, LoginScaffold, with the activity's scaffold showing its messages; Back is
 * [onBack], the login submitted goes to [onNavigate].
 */
@Composable
fun Scaffold(onBack: () -> Unit, onNavigate: (String) -> Unit, modifier: Modifier?, viewModel: ForgotPasswordStep1ViewModel?) {
  // The current context must be a ViewModelStoreOwner such as the activity, or the cast throws.
  // Scoping to it gives every screen that asks this way the same scaffold instance.
  val scaffold = viewModel<ScaffoldViewModel>(LocalContext.current as ViewModelStoreOwner)
  // The trailing null is passed through to LoginScaffold's last parameter.
  LoginScaffold(onBack, onNavigate, scaffold, modifier, viewModel, null)
}
