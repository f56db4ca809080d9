package actions

import app.login.RegistrationViewModel

/** A registration form's retry: loads the middleware's forms again. */
class RetryAction(private val viewModel: RegistrationViewModel, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
  override fun invoke() = viewModel.load()
}
