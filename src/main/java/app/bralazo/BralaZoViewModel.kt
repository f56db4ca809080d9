/*
 * Keeps the screen's state in a StateFlow and its one-off outcomes in a SharedFlow. load and
 * restoreDefaultOrder each run in viewModelScope through a separate lambda that gets this view
 * model. move only edits the shown list. save sends the ids in shown order, fetches the channels
 * again and refreshes the session. All of this work is cancelled with viewModelScope when the view
 * model is cleared.
 */
package app.bralazo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.SessionManager
import app.model.Channel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The channel sort screen: the customer's channels in their order ([load]), moved by dragging
 * ([move]) and stored at the middleware ([save]), or put back in the provider's TV and radio
 * order ([restoreDefaultOrder]). Saved and failed changes go out once through [events].
 */
class BralaZoViewModel(val session: SessionManager) : ViewModel() {

    /**
     * Exactly one of these is current at a time, and the screen switches on it.
     */
    sealed class State {
        data object Loading : State()

        /** The channels in their order; [busy] while a change is being stored. */
        data class Loaded(val channels: List<Channel>, val busy: Boolean) : State()

        data class Failed(val exception: Throwable) : State()
    }

    sealed class Event {
        data object Saved : Event()

        data class Error(val exception: Throwable) : Event()
    }

    /**
     * Starts as Loading, which the screen shows as a spinner until load replaces it.
     */
    val state = MutableStateFlow<State>(State.Loading)
    /**
     * Without replay or buffer, emit waits for a collector while one is subscribed; an event
     * emitted while the screen is not collecting is dropped.
     */
    val events = MutableSharedFlow<Event>()

    /** Where the channel orders are reset: the same middleware session. */
    val eventBuffer: SessionManager get() = session

    /**
     * Called when the screen first composes and by the error view's retry.
     */
    fun load() {
        viewModelScope.launch { LoadBralaZoLambda(this@BralaZoViewModel)() }
    }

    /** Drags the channel at [from] to [to] in the shown list; nothing is stored until [save]. */
    fun move(from: Int, to: Int) {
        // update reruns the lambda if the state changed in between, so a move is not lost to a
        // concurrent write. For example, [A,B,C] with from 0 and to 2 removes A, leaving [B,C],
        // then inserts it at index 2, giving [B,C,A]. A state that is not Loaded, equal indices,
        // or an index out of range leave the state unchanged.
        state.update { current ->
            if (current !is State.Loaded || from == to || from !in current.channels.indices || to !in current.channels.indices) current
            else current.copy(channels = current.channels.toMutableList().apply { add(to, removeAt(from)) })
        }
    }

    fun save() {
        // Takes a snapshot before launching, so the order stored is the one on screen at the tap;
        // save does nothing unless the list is loaded.
        val current = state.value as? State.Loaded ?: return
        viewModelScope.launch {
            // Marks busy with the snapshot's list, which disables both buttons on the screen.
            state.update { State.Loaded(current.channels, true) }
            try {
                // Ids go in snapshot order, so channels shown as 5, 2, 9 send [5, 2, 9].
                session.saveChannelOrder(current.channels.map { it.id })
                // The list is fetched again after storing, so the screen then shows the order as
                // the middleware returns it.
                val channels = session.fetchChannels()
                session.refresh()
                state.update { State.Loaded(channels, false) }
                // Emitted after busy is cleared, so the message arrives with the refreshed list
                // already shown.
                events.emit(Event.Saved)
            } catch (e: CancellationException) {
                // Cancelled: finish quietly without reporting an error
            } catch (e: Exception) {
                Timber.e(e, "Failed to save channel order")
                // The dragged order stays shown, to be saved again.
                state.update { State.Loaded(current.channels, false) }
                events.emit(Event.Error(e))
            }
        }
    }

    fun restoreDefaultOrder() {
        // Needs a loaded list, as save does; the restore itself runs in RestoreDefaultOrderLambda
        // with this snapshot.
        val current = state.value as? State.Loaded ?: return
        viewModelScope.launch { RestoreDefaultOrderLambda(current, this@BralaZoViewModel)() }
    }
}
