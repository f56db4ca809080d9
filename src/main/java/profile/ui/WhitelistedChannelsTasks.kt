/*
 * Coroutine bodies for WhitelistedChannelsViewModel: one fetches the channel list while tracking
 * loading and failures, the other trims the selection to the channels that exist.
 */
package profile.ui

import app.model.Channel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** The whitelist screen's failed channel loads so far (0: none). */
data class ErrorState(@JvmField val failures: Int)

/** Loads the channels once (the loading flag up meanwhile); a failure counts in the error state. */
class LoadChannelsTask(private val vm: WhitelistedChannelsViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.loadingState.value = true
        try {
            // Only the first emission of getChannels is taken.
            vm.channelsState.value = vm.repository.getChannels().first()
        } catch (e: Exception) {
            // Each failure adds one to the count, so two failed loads leave failures at 2.
            vm.errorState.value = ErrorState((vm.errorState.value as ErrorState).failures + 1)
        } finally {
            // Runs after both success and failure, so the spinner always stops.
            vm.loadingState.value = false
        }
    }
}

/** Keeps the selection at the whitelisted ids that the loaded channels hold. */
class ObserveChannelsTask(private val vm: WhitelistedChannelsViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.channelsState.collect { channels ->
            val ids = (channels as List<*>).map { (it as Channel).id }.toSet()
            // An empty channel list leaves the selection unchanged; otherwise whitelisted ids 1, 2
            // and 5 against channels 1, 2 and 3 select {1, 2}.
            if (ids.isNotEmpty()) vm.selectedIdsState.value = vm.whitelistedChannelIds.filter { it in ids }.toSet()
        }
    }
}
