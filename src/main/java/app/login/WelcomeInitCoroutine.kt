/*
 * Combines the error, loading and pages flows into WelcomeScreenState values and writes each one
 * into screenState.
 */
package app.login

import kotlinx.coroutines.flow.combine

internal suspend fun WelcomeViewModel.welcomeInitCoroutine() {
    combine(errorState, loadingState, pagesState) { error, loading, pages ->
        WelcomeScreenState(error, pages, loading)
    }
        .collect(WelcomeStateCollector(this))
}
