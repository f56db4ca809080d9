/*
 * Holds the login state as one MutableStateFlow that the scaffold collects, moving it between
 * Loading, Success, LoggedIn, LoggedOut and Error from coroutines in viewModelScope. Login runs
 * through LogInJob, from handleLoginToken or getStartupAction; a single profile goes through
 * finishLogin, which selects it at the middleware, stores it in the Session and asks the screens
 * to reload. refresh and logOut change the session first and the state second, so whatever
 * observes the state finds the session already updated.
 */
package eu.obvano.mobile.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.AccountService
import app.navigation.AppViewModelInitJob
import app.navigation.AppViewModelStateJob
import app.navigation.LogInJob
import app.repository.ProfileRepository
import app.session.Session
import app.state.UiStateFlows
import eu.obvano.core.common.exceptions.MwException
import eu.obvano.core.model.Profile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.Logger

/** Where the app stands: logging in, logged in with a profile, a profile to choose, an error, or logged out. */
sealed class UiState {
    /**
     * The first state, before any login job has run.
     */
    object Loading : UiState()
    object LoggedOut : UiState()
    data class LoggedIn(val profile: Profile) : UiState()
    /**
     * Carries the token and profiles; the scaffold answers it with the profile pick.
     */
    data class Success(val token: String, val profiles: List<Profile>) : UiState()
    data class Error(val error: Throwable) : UiState()
}

/**
 * Login or main: a session token handed over by the login screen is completed by LogInJob (a lone
 * profile without a PIN is selected at once); the session is refreshed on its update events and the
 * server's; logging out ends the session and returns to login.
 * [eventBuffer] gives the customer's profiles.
 */
class AppViewModel(
    val session: Session,
    val accountService: AccountService,
    val eventBuffer: ProfileRepository,
) : ViewModel() {
    /**
     * StateFlow skips a value equal to the current one, so setting LoggedIn with an equal profile
     * emits nothing.
     */
    val uiState = MutableStateFlow<UiState>(UiState.Loading)

    /** The states in turn, as AppViewModelStateJob reads them. */
    val stateFlow: StateFlow<UiState> get() = uiState

    /** The latest states, tagged "state" (AppViewModelStateJob appends each). */
    val stateSink = StateSink()

    /**
     * Both jobs run in viewModelScope and stop when the view model is cleared.
     */
    init {
        // Each update the session announces refreshes it (AppViewModelInitJob).
        viewModelScope.launch { AppViewModelInitJob(this@AppViewModel) }
        viewModelScope.launch { AppViewModelStateJob(this@AppViewModel) }
    }

    /** Completes the login with [token] (null: the device's own login). */
    fun handleLoginToken(token: String?, keepSignedIn: Boolean = true) {
        viewModelScope.launch { LogInJob(this@AppViewModel, token, keepSignedIn) }
    }

    fun invalidateSession() {
        session.setProfile(null)
        session.setToken(null)
    }

    /**
     * The customer's only profile is selected at the middleware and kept in the session; the screens
     * that the main graph showed while it was selected (Home, its start) load again for it.
     */
    suspend fun completeSingleProfileLogin(keepSignedIn: Boolean, profile: Profile, token: String) {
        finishLogin(this, keepSignedIn, token, profile)
    }

    /**
     * The state the start opens on: the session's stored token completes the login (LogInJob; none:
     * the device's own login), then where it leads (StartupActionContinuation re-enters this).
     */
    suspend fun getStartupAction(): UiState {
        // The state is read only after LogInJob returns, so it is whatever that job set last.
        LogInJob(this, session.token, true)
        return uiState.value
    }

    /**
     * Reads the session's profile again from the middleware (the customer or the portal changed
     * it); a token that is no longer valid logs out.
     */
    fun refresh() {
        // Without a profile id there is nothing to refresh, and the state stays as it is.
        val profileId = session.profileId ?: return
        viewModelScope.launch {
            try {
                // A profile no longer in the list leaves the session and the state unchanged.
                val profile = eventBuffer.profiles().firstOrNull { it.id == profileId } ?: return@launch
                session.setProfile(profile)
                uiState.value = UiState.LoggedIn(profile)
            } catch (e: MwException.Unauthorized) {
                Logger.w(e, "Invalid token, logging out")
                invalidateSession()
                uiState.value = UiState.LoggedOut
            } catch (e: Exception) {
                Logger.w(e, "Failed to refresh the session")
            }
        }
    }

    /** Ends the session at the middleware and here; the app returns to the login screen. */
    fun logOut() {
        viewModelScope.launch { logOutInternal(this@AppViewModel) }
    }

    companion object {
        /** completeSingleProfileLogin's body, which FinishLoginContinuation re-enters. */
        @JvmStatic
        suspend fun finishLogin(viewModel: AppViewModel, rememberMe: Boolean, loginName: String, profile: Profile) {
            // The profile the middleware returns is stored, not the one passed in.
            val selected = viewModel.eventBuffer.select(profile.id, null)
            viewModel.session.setProfile(selected)
            viewModel.uiState.value = UiState.LoggedIn(selected)
            UiStateFlows.requestRefresh()
        }

        @JvmStatic
        suspend fun logOutInternal(viewModel: AppViewModel) {
            // A failed middleware logout still clears the session here, so the app always reaches
            // LoggedOut.
            try {
                viewModel.accountService.logout()
            } catch (e: Exception) {
                Logger.w(e, "Logout failed at the middleware")
            }
            viewModel.invalidateSession()
            viewModel.uiState.value = UiState.LoggedOut
        }
    }
}
