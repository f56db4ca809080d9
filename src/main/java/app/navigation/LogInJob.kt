/*
 * Drives the sign-in flow through the view model's uiState. It sets Loading and drops a saved
 * token that differs from username. It then takes the token from username, or from
 * accountService.login() when username is null, stores it and fetches the profiles. A single
 * profile with no PIN demand completes login directly; otherwise the UI gets Success with the
 * profile list for selection. Unauthorized failures clear the stored token and profile; any other
 * failure becomes Error.
 */
package app.navigation

import eu.obvano.core.common.exceptions.AppException
import eu.obvano.core.common.exceptions.MwException
import eu.obvano.core.common.exceptions.UnknownException
import eu.obvano.mobile.ui.AppViewModel
import eu.obvano.mobile.ui.UiState
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logging.Logger

suspend fun LogInJob(appViewModel: AppViewModel, username: String?, keepSignedIn: Boolean) {
    val session = appViewModel.session
    appViewModel.uiState.value = UiState.Loading
    if (session.getToken() != null && username != session.getToken()) {
        // The passed in token doesn't match the saved one
        appViewModel.invalidateSession()
        // After invalidateSession and the short delay, uiState is set to Loading again, so the
        // flow continues from Loading whatever the invalidation set.
        delay(100)
        appViewModel.uiState.value = UiState.Loading
    }
    try {
        val token = if (username == null) {
            withContext(appViewModel.accountService.dispatcher) {
                appViewModel.accountService.login()
            }.token
        } else {
            username
        }
        session.setToken(token)
        // Fetch profiles
        val profiles = withContext(appViewModel.eventBuffer.dispatcher) {
            appViewModel.eventBuffer.profiles()
        }
        // On an empty list, first() throws NoSuchElementException, which is not an AppException,
        // so the generic catch reports UnknownException.INSTANCE.
        val profile = profiles.first()
        // Example: a single profile whose pin is null skips selection even when isPinRequired is
        // true. A single profile with a PIN but isPinRequired false also skips it. Two or more
        // profiles always go to selection.
        if (profiles.size < 2 && (profile.pin == null || !profile.isPinRequired)) {
            appViewModel.completeSingleProfileLogin(keepSignedIn, profile, token)
        } else {
            // Profile selection required
            appViewModel.uiState.value = UiState.Success(token, profiles)
        }
    } catch (e: MwException.Unauthorized) {
        session.setProfile(null)
        session.setToken(null)
        // isVersionChecked decides whether an Unauthorized failure is shown as an error or treated
        // as a logout.
        if (session.isVersionChecked()) {
            Logger.w(e, "Invalid token but device login enabled, showing error")
            appViewModel.uiState.value = UiState.Error(e)
        } else {
            Logger.w(e, "Invalid token, logging out")
            appViewModel.uiState.value = UiState.LoggedOut
        }
    } catch (e: Exception) {
        Logger.e(e, "Failed to establish session")
        appViewModel.uiState.value = UiState.Error(if (e is AppException) e else UnknownException.INSTANCE)
    }
}
