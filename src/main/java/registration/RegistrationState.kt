package registration

import app.form.Form

/**
 * A registration form's screen state (the customer edit's): loading hides the rest, then the
 * error that a retry clears, else the middleware's forms.
 */
class RegistrationState(
  @JvmField val loading: Boolean,
  @JvmField val throwable: Throwable?,
  @JvmField val forms: List<Form>,
)
