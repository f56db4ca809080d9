package actions

import app.login.RegistrationViewModel
import app.saved.SettingsRefreshFunction

/**
 * A registration form's retry: the first commit's SettingsRefreshFunction of the given kind (2, a
 * reference to the forms' load) over [viewModel].
 */
class RetryAction(viewModel: RegistrationViewModel, kind: Int) :
  () -> Unit by (SettingsRefreshFunction(0, viewModel, RegistrationViewModel::class.java, "load", "load()V", 0, kind) as () -> Unit)
