/*
 * Keeps one nullable logo URL as a StateFlow. update clears the URL and cancels any running lookup
 * before it fetches a channel's logo in viewModelScope, so the previous lookup is cancelled before
 * a newer one starts.
 */
package app.player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.SessionManager
import app.model.ContentType
import app.player3.PlaybackItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The logo that the cast placeholder (ProviderLogoComposable) shows while another device plays:
 * a channel's logo from the middleware's channel list; null for any other item, or with none.
 */
class ProviderLogoViewModel(private val sessionManager: SessionManager) : ViewModel() {
    private val _logoUrl = MutableStateFlow<String?>(null)
    @JvmField val logoUrl: StateFlow<String?> = _logoUrl
    private var job: Job? = null

    /** Looks the item's logo up; the last item asked for wins. */
    fun update(item: PlaybackItem) {
        setItem(item)
        // Only TV and Channel items get a lookup; for other types the logo stays null.
        if (item.type != ContentType.TV && item.type != ContentType.Channel) return
        job = viewModelScope.launch {
            _logoUrl.value = try {
                sessionManager.getChannel(item.id).logoUrl
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other failure is logged with the channel id and leaves the logo null.
                Timber.w(e, "no logo for channel %d", item.id)
                null
            }
        }
    }

    /** Forgets the logo (null: the placeholder left the screen). */
    fun setItem(item: PlaybackItem?) {
        job?.cancel()
        _logoUrl.value = null
    }
}
