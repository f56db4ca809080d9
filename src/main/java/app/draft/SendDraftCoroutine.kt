/*
 * Sends one text through the view model's send function and then tidies the draft, or shows the
 * failure for five seconds.
 */
package app.draft

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Sends [text] to the chat room of [viewModel]; once sent, the draft is emptied if it still holds
 * that text. A failure (the middleware's rate limit among them) shows in the draft's field until
 * the next try is allowed, a few seconds later.
 */
class SendDraftCoroutine(
    private val viewModel: DraftViewModel,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.send(viewModel.room, text)
            // The draft is compared first so text typed during the send stays: after sending "hi",
            // a field that now reads "hi there" is kept.
            if (viewModel.draft.value == text) viewModel.draft.value = ""
        } catch (e: Exception) {
            viewModel.error.value = e
            // The error shows for 5 s and then clears, whatever the field holds by then.
            delay(5_000L)
            viewModel.error.value = null
        }
    }
}
