package app.login

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun ForgotPasswordStep2ViewModel.forgotPasswordSubmitCoroutine(
    token: String,
    password: String,
    passwordRepeat: String
) {
    // Only a Loaded.Multiple state with a non-null value gets the flag; any other state is left
    // unchanged.
    state.update {
        (it as? DevicesState.Loaded.Multiple)?.copy(
            value = (it.value?.copy(
                isSubmitting = true,
            ))
        ) ?: it
    }

    // Short pause before the request is sent
    delay(100)

    try {
        withContext(accountService.dispatcher) {
            accountService.forgotPasswordStep2(token, password, passwordRepeat)
        }

        state.update {
            (it as? DevicesState.Loaded.Multiple)?.copy(
                value = (it.value?.copy(
                    isSubmitting = false,
                    isSubmitted = true,
                ))
            ) ?: it
        }
    } catch (e: Throwable) {
        Logger.d(e, "Submit failed")
        // Clears the in-progress flag and records the error; isSubmitted keeps whatever value it
        // had.
        state.update {
            (it as? DevicesState.Loaded.Multiple)?.copy(
                value = (it.value?.copy(
                    isSubmitting = false,
                    submissionError = e
                ))
            ) ?: it
        }
    }
}
