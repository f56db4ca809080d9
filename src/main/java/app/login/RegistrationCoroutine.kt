/*
 * Registers a user from the collected form fields and reports the result as a RegistrationEvent.
 * With an existing token, it registers against that token, logs in when a login and password were
 * submitted, and stores the session token. Without a token, it reads the portal's registration
 * method and, after registering, either asks for email or GSM verification or tries a login. The
 * submitting flag is set for the duration of the call.
 */
package app.login

import app.form.FormField
import app.model.ContactType
import kotlinx.coroutines.delay
import logging.Logger
import kotlinx.coroutines.withContext

internal suspend fun RegistrationViewModel.registrationCoroutine() {
    // The token is read once, so the branch below works on a single snapshot even if the property
    // changes during the suspensions.
    val currentToken = token

    submitting.value = true

    // Short pause before the request is sent
    delay(100)

    try {
        val data = HashMap<String, Any?>()
        // Fields from every form are merged into one map. Repeat fields and password_repeat are
        // skipped, and a later field with the same key overwrites an earlier one.
        formsState.value.flatMap { it.fields }
            .fold(data) { acc, it ->
                if (it is FormField.Repeat)
                    acc
                else if (it.key == "password_repeat")
                    acc
                else
                    acc.apply { put(it.key, it.value) }
            }

        val username = data["login"] as? String
        val password = data["password"] as? String

        if (currentToken != null) {
            withContext(accountService.dispatcher) {
                accountService.register(data, currentToken)
            }

            // Log in with the new credentials if there are any, else keep the current token
            val sessionToken = if (!username.isNullOrEmpty() && !password.isNullOrEmpty())
                withContext(accountService.dispatcher) {
                    accountService.login(username, password)
                }.token
            else
                currentToken

            tokenStorage.setToken(sessionToken)
            presentedEvents.emit(RegistrationEvent.LoggedIn(sessionToken))
        } else {
            // The portal is fetched before registering, on the caller's context rather than the
            // service dispatcher.
            val verification = accountService.getPortal().registrationMethod
            withContext(accountService.dispatcher) {
                accountService.register(data)
            }

            when (verification) {
                ContactType.Email ->
                    presentedEvents.emit(
                        RegistrationEvent.VerificationRequired(ContactType.Email, username, password)
                    )
                ContactType.Gsm ->
                    presentedEvents.emit(
                        RegistrationEvent.VerificationRequired(ContactType.Gsm, username, password)
                    )
                ContactType.None -> {
                    val newToken = if (!username.isNullOrEmpty() && !password.isNullOrEmpty()) {
                        // A failed login here is only logged and yields Registered(null) instead
                        // of an Error event.
                        try {
                            withContext(accountService.dispatcher) {
                                accountService.login(username, password)
                            }.token
                        } catch (e: Exception) {
                            Logger.d(e, "Failed to log user in after registration")
                            null
                        }
                    } else {
                        null
                    }
                    presentedEvents.emit(RegistrationEvent.Registered(newToken))
                }
            }
        }
    } catch (e: Exception) {
        // Exceptions from reading the form, registering, getPortal or the token-branch login end
        // up here.
        Logger.d(e, "Failed to register")
        presentedEvents.emit(RegistrationEvent.Error(e))
    }

    // This reset runs after both success and a caught exception.
    submitting.value = false
}
