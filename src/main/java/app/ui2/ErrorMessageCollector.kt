/*
 * Turns each error emitted to it into display text and passes it to setError. It falls back to the
 * unexpected_error string resource when getErrorMessage yields null.
 */
package app.ui2

import android.content.Context
import app.R
import kotlinx.coroutines.flow.FlowCollector
import tvguide.getErrorMessage

class ErrorMessageCollector(
    private val setError: (String) -> Unit,
    private val errorMessageProvider: Context
) : FlowCollector<Throwable> {
    override suspend fun emit(value: Throwable) {
        val message = value.getErrorMessage(errorMessageProvider, false)
        setError.invoke(
            message ?: errorMessageProvider.getString(R.string.unexpected_error)
        )
    }
}
