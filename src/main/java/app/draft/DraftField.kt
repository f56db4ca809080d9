/*
 * Draws the chat's draft row, a text field beside a Send button. The caller owns both the draft
 * text and the error message: it passes them in and gets edits and sends back through the two
 * callbacks.
 */
package app.draft

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import eu.obvano.mobile.R

/** The chat's draft: its field (with [errorMessage] under it while a send failed) and Send. */
object DraftField {
    @JvmStatic
    @Composable
    fun DraftTextField(errorMessage: String?, draft: String, onSendDraft: () -> Unit, onDraftChange: (String) -> Unit, modifier: Modifier) {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            // The weight gives the field all the width the button leaves free. Both the error
            // styling and the supporting text follow errorMessage, so they appear and clear
            // together.
            OutlinedTextField(
                draft, onDraftChange, Modifier.weight(1f).testTag("chat_draft"),
                placeholder = { Text(stringResource(R.string.chat_message_hint)) },
                isError = errorMessage != null,
                supportingText = errorMessage?.let { { Text(it) } },
            )
            TextButton(onSendDraft, Modifier.testTag("chat_send")) { Text(stringResource(R.string.chat_send)) }
        }
    }
}
