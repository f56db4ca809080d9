/*
 * Two suspend blocks on a ProfileEditViewModel. Each makes one repository call and writes its
 * outcome to uiState.
 */
package profile.ui

import kotlinx.coroutines.CoroutineScope
import ra.ScreenState

/** Loads the customer's profiles into the edit screen's state (a failure as its state). */
class ProfileEditLaunchBlock(private val vm: ProfileEditViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The state is written once, after the call returns or throws; no loading state is set
        // here, so the previous state shows in the meantime.
        vm.uiState.value = try {
            ScreenState.Success(vm.profileRepository.profiles())
        } catch (e: Exception) {
            ScreenState.Failure(e)
        }
    }
}

/** Selects the profile (with its PIN when it asks for one): the state holds the selected profile or the failure. */
class ProfileSelectBlock(private val vm: ProfileEditViewModel, private val profileId: Long, private val pin: String?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.uiState.value = try {
            ScreenState.Success(vm.profileRepository.select(profileId, pin))
        } catch (e: Exception) {
            ScreenState.Failure(e)
        }
    }
}
