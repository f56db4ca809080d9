/*
 * Keeps the second forgot-password step's form in one state flow that starts out Loaded with the
 * route's login. Each change handler wraps the new text in a function object that maps the current
 * form to the next one, and all edits go through updateForm. isValid and submit read the current
 * Loaded form and run the companion's checks. An invalid form gets every field's error written at
 * once. A valid one starts forgotPasswordSubmitCoroutine in viewModelScope with the code, the
 * password and the repeat.
 */
package app.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.AccountService
import app.data.VendorCache
import app.navigation.SearchResultHandler
import app.state.DevicesState
import app.tvguide.GuideChannelAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import state.StateUpdates
import ui.animation.FormError

/**
 * The second forgot-password step (ForgotPasswordStep2ScreenState): the code the middleware sent
 * for [login], the login, the new password and its repeat, each checked as it is typed, and the
 * submit (forgotPasswordSubmitCoroutine) that sets the new password through [accountService].
 * app.di's ViewModelDefinitions builds it with the login of the step 2 route.
 */
class ForgotPasswordStep2ViewModel(
  login: String,
  @JvmField val accountService: AccountService,
  @JvmField val vendorCache: VendorCache,
) : ViewModel() {
  /**
   * The flow starts already Loaded, so the form can be edited at once; isValid and submit do
   * nothing useful for any other DevicesState.
   */
  @JvmField
  val state = MutableStateFlow<DevicesState<ForgotPasswordStep2ScreenState>>(
    DevicesState.Loaded(ForgotPasswordStep2ScreenState(false, false, "", null, login, null, "", null, "", "", null, null)),
  )

  /** The code and its check (the first commit's GuideChannelAction, kind 1). */
  @Suppress("UNCHECKED_CAST")
  fun onCodeChange(code: String) = updateForm(GuideChannelAction(1, code, this) as (ForgotPasswordStep2ScreenState) -> ForgotPasswordStep2ScreenState)

  /** The login and its check (PasswordUpdateAction). */
  @Suppress("UNCHECKED_CAST")
  fun onLoginChange(login: String) = updateForm(PasswordUpdateAction(login, this) as (ForgotPasswordStep2ScreenState) -> ForgotPasswordStep2ScreenState)

  /** The repeat and its check against the password (SearchResultHandler, kind 2). */
  @Suppress("UNCHECKED_CAST")
  fun onRepeatPasswordChange(repeatPassword: String) = updateForm(SearchResultHandler(2, repeatPassword, this) as (ForgotPasswordStep2ScreenState) -> ForgotPasswordStep2ScreenState)

  /** Every field is filled and passes its check. */
  fun isValid(): Boolean {
    // A state that is not Loaded counts as invalid.
    val form = (state.value as? DevicesState.Loaded)?.data ?: return false
    // validatePassword is only the not-empty check, used here for both the code and the login.
    // Example: code "123456", login "a", password "abc" and repeat "abd" pass the first three
    // checks, but checkMatch returns PasswordMismatch, so the result is false.
    return validatePassword(form.code) == null && validatePassword(form.login) == null &&
      validateInput(form, form.password) == null && validateRepeatPassword(form.password, form.repeatPassword) == null
  }

  /**
   * Sends the code and the new password; an invalid form gets each field's error instead, and a
   * running request is not sent again.
   */
  fun submit() {
    // With no Loaded form there is nothing to send, and submit returns silently.
    val form = (state.value as? DevicesState.Loaded)?.data ?: return
    // While the form says a request is running, a second tap sends nothing.
    if (form.isSubmitting) return
    // The invalid branch reruns the checks isValid uses, so every failing field shows its error
    // together rather than only the first.
    if (!isValid()) {
      updateForm {
        ForgotPasswordStep2ScreenState.copy(
          it, false, false, null, validatePassword(it.code), null, validatePassword(it.login), null, validateInput(it, it.password),
          null, validateRepeatPassword(it.password, it.repeatPassword), null, 1 or 2 or 4 or 16 or 64 or 512 or 2048,
        )
      }
      // Nothing is launched for an invalid form.
      return
    }
    // The values come from the snapshot read at the top, so typing after the tap does not change
    // this request; the login itself is not passed.
    viewModelScope.launch { forgotPasswordSubmitCoroutine(form.code, form.password, form.repeatPassword) }
  }

  /**
   * Every form change goes through StateUpdates.update on state, so handlers and submit all edit
   * the same flow.
   */
  private fun updateForm(change: (ForgotPasswordStep2ScreenState) -> ForgotPasswordStep2ScreenState) = StateUpdates.update(state, change)

  companion object {
    /** A field that must not be empty (the code, the login). */
    @JvmStatic
    fun validatePassword(value: String): FormError? = if (value.isEmpty()) FormError.FieldError.INSTANCE else null

    /** The new password: not empty, and following the form's rule when it has one. */
    @JvmStatic
    fun validateInput(state: ForgotPasswordStep2ScreenState, password: String): FormError? = when {
      // Emptiness is checked before the rule, so an empty password reports FieldError and never
      // InvalidPassword.
      password.isEmpty() -> FormError.FieldError.INSTANCE
      // An empty regex means there is no rule. Regex.matches needs the whole password to match:
      // with "[0-9]+", "1234" passes but "abc1" gives InvalidPassword. The pattern is compiled
      // again on every call.
      state.passwordValidationRegex.isNotEmpty() && !Regex(state.passwordValidationRegex).matches(password) -> FormError.InvalidPassword.INSTANCE
      else -> null
    }

    // Plain String equality is exact and case-sensitive, so "Abc" against "abc" is a mismatch.
    @JvmStatic
    fun checkMatch(password: String, repeatPassword: String): FormError? = if (password == repeatPassword) null else FormError.PasswordMismatch.INSTANCE

    // An empty repeat reports FieldError before any comparison. With password "abc", a repeat of
    // "" gives FieldError, "abd" gives PasswordMismatch and "abc" gives null.
    @JvmStatic
    fun validateRepeatPassword(password: String, repeatPassword: String): FormError? =
      if (repeatPassword.isEmpty()) FormError.FieldError.INSTANCE else checkMatch(password, repeatPassword)
  }
}
