/*
 * Keeps a live chat room's message list in step with a realtime channel. The view model subscribes
 * on creation and on each retry request, turns subscription, message and error callbacks into
 * updates of one state flow, and drops the subscription and connection when cleared. The draft
 * text and the last send error are Compose state that the screen reads and SendDraftCoroutine
 * writes.
 */
package app.draft

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.state.DevicesState
import com.google.gson.Gson
import com.pusher.client.Pusher
import com.pusher.client.channel.ChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import eu.obvano.core.model.Profile
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** A message of a live chat room: the profile that wrote it (its id and name) and the text. */
data class ChatMessage(val id: String, val profileId: Long, val name: String, val text: String)

/**
 * The live chat of one room (the stream's chat room, DraftRoute's argument) for the current
 * [profile]: the room's messages as they arrive on the realtime channel of that name (the served
 * Pusher client: event `message`), newest first; the draft being written, the error of the last
 * send, and the retry requests that subscribe again after a failure. [send] posts a message to the
 * room through the middleware, which hands it to every subscriber.
 */
class DraftViewModel(
    @JvmField val room: String,
    @JvmField val profile: Profile,
    private val pusher: Pusher,
    @JvmField val send: suspend (room: String, text: String) -> Unit,
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {
    @JvmField val draft: MutableState<String> = mutableStateOf("")
    @JvmField val error: MutableState<Exception?> = mutableStateOf(null)
    /**
     * One extra buffer slot lets a retry be requested while the collector started in init is still
     * handling an earlier one.
     */
    @JvmField val retryRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Starts as loading, and every later state keeps the messages already held, if any.
     */
    private val state = MutableStateFlow<DevicesState<List<ChatMessage>>>(DevicesState.LoadingState)
    @JvmField val messages: StateFlow<DevicesState<List<ChatMessage>>> = state

    private val listener = object : ChannelEventListener {
        override fun onSubscriptionSucceeded(channelName: String) {
            // A fresh subscription keeps the held messages, or starts from an empty list.
            state.update { DevicesState.Loaded(it.value ?: emptyList()) }
        }

        override fun onEvent(event: PusherEvent) {
            // A new Gson per event parses the event's JSON data into a ChatMessage.
            val message = Gson().fromJson(event.data, ChatMessage::class.java)
            // Each message goes in front so the newest comes first: with [b, a] held, an event c
            // gives [c, b, a].
            state.update { DevicesState.Loaded(listOf(message) + (it.value ?: emptyList())) }
        }

        override fun onError(message: String, e: Exception?) {
            // Errors keep the held messages. With no exception given, the message text is wrapped
            // in an IllegalStateException.
            state.update { DevicesState.ErrorState(it.value, e ?: IllegalStateException(message)) }
        }
    }

    init {
        subscribe()
        // The first subscription runs before the retry collector starts. The collector lives in
        // viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch { retryRequests.collect { subscribe() } }
    }

    private fun subscribe() {
        // Marks the state empty but keeps the held messages, so the list stays on screen during a
        // resubscribe.
        state.update { DevicesState.EmptyState(it.value) }
        // Unsubscribing first lets a retry subscribe to the same room again.
        pusher.unsubscribe(room)
        pusher.subscribe(room, listener, "message")
        // Connects with a listener for every connection state. State changes are ignored, and only
        // connection errors reach the state flow.
        pusher.connect(object : ConnectionEventListener {
            override fun onConnectionStateChange(change: ConnectionStateChange) {}

            override fun onError(message: String, code: String?, e: Exception?) {
                state.update { DevicesState.ErrorState(it.value, e ?: IllegalStateException(message)) }
            }
        }, ConnectionState.ALL)
    }

    override fun onCleared() {
        pusher.unsubscribe(room)
        pusher.disconnect()
    }
}
