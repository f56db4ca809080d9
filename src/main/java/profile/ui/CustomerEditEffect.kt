/*
 * A suspend block run with a coroutine scope: it calls load on the registration view model first,
 * then collects the view model's presented events and answers each in turn.
 */
package profile.ui

import android.content.Context
import android.widget.Toast
import app.account.AccountAction
import eu.obvano.core.common.exceptions.AppException
import app.login.RegistrationEvent
import app.login.RegistrationViewModel
import eu.obvano.mobile.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The customer edit form's start: the middleware's form loads, then each result of a submit is
 * answered: the customer changed (logged in again with the new details) hands `customer_edited`
 * on ([onCustomerUpdate]) and goes back; an error is shown.
 */
class CustomerEditEffect(
  private val viewModel: RegistrationViewModel,
  @Suppress("UNUSED_PARAMETER") customerForm: AccountAction?,
  private val context: Context,
  private val onCustomerUpdate: () -> Unit,
  private val navigateBack: () -> Unit,
  @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.load()
    // Every event other than Error counts as a finished change, and the update callback runs
    // before navigating back. An error that is an AppException shows its localized message in a
    // long toast; any other error shows the generic unknown-error text.
    viewModel.presentedEvents.collect { event ->
      when (event) {
        is RegistrationEvent.Error -> Toast.makeText(context,
          (event.error as? AppException)?.localizeMessage(context) ?: context.getString(R.string.other_unknown_error), Toast.LENGTH_LONG).show()
        else -> {
          onCustomerUpdate()
          navigateBack()
        }
      }
    }
  }
}
