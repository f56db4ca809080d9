/*
 * Submits the second forgot-password step: it marks the screen state, waits briefly, calls the
 * account service, then records either success or the caught error. Each change goes through
 * state.update and rewrites only a DevicesState.Loaded value, so any other state passes through
 * untouched.
 */
package app.login

import app.state.DevicesState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import logging.Logger

internal suspend fun ForgotPasswordStep2ViewModel.forgotPasswordSubmitCoroutine(
    token: String,
    password: String,
    passwordRepeat: String
) {
    // Only a Loaded state with a non-null value gets the flag; any other state is left
    // unchanged.
    state.update {
        (it as? DevicesState.Loaded)?.copy(
            data = ForgotPasswordStep2ScreenState.copy(it.data, false, true, null, null, null, null, null, null, null, null, null, 4093)
        ) ?: it
    }

    // Short pause before the request is sent
    delay(100)

    try {
        // The request runs on the service's own dispatcher, and any throwable from it is handled
        // by the catch below.
        withContext(accountService.dispatcher) {
            accountService.forgotPasswordStep2(token, password, passwordRepeat)
        }

        state.update {
            (it as? DevicesState.Loaded)?.copy(
                data = ForgotPasswordStep2ScreenState.copy(it.data, true, false, null, null, null, null, null, null, null, null, null, 4092)
            ) ?: it
        }
    } catch (e: Throwable) {
        Logger.d(e, "Submit failed")
        // On failure both leading flags are false and the caught throwable is stored in the screen
        // data.
        state.update {
            (it as? DevicesState.Loaded)?.copy(
                data = ForgotPasswordStep2ScreenState.copy(it.data, false, false, null, null, null, null, null, null, null, null, e, 2045)
            ) ?: it
        }
    }
}
