/*
 * Builds the LazyListScope content for the chat: elements of the untyped list that are not
 * ChatMessage are dropped, each remaining message becomes one keyed row, and the writer's name
 * turns bold when the message's profileId equals the given profile's id.
 */
package lists

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import app.draft.ChatMessage
import eu.obvano.core.model.Profile

/**
 * A lazy list's content by kind; kind 3 (the live chat's DraftSheet) lists the chat's messages
 * ([items]), each under its writer's name, the ones of [profile] marked in bold.
 */
class ContentLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val items: List<*>, private val profile: Any?) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Keys come from message ids, and Compose lazy lists require keys to be unique, so two
        // messages with the same id would throw. A profile that is null or not a Profile makes the
        // bold test compare profileId against null.
        scope.items(items.filterIsInstance<ChatMessage>(), key = { it.id }) { message ->
            val own = message.profileId == (profile as? Profile)?.id
            // The test tag lets UI tests find each message row.
            Column(Modifier.testTag("chat_message")) {
                Text(message.name, style = MaterialTheme.typography.labelSmall, fontWeight = if (own) FontWeight.Bold else null)
                Text(message.text, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
