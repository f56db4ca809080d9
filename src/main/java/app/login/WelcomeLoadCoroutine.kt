/*
 * Loads onboarding pages for the welcome screen on the cache's dispatcher and maps each page to a
 * WelcomePageState. loadingState is set around the fetch.
 */
package app.login

import kotlinx.coroutines.delay
import logging.Logger
import kotlinx.coroutines.withContext

internal suspend fun WelcomeViewModel.welcomeLoadCoroutine() {
    loadingState.value = true

    // Short pause before the pages are fetched
    delay(200)

    try {
        val pages = withContext(onboardingCache.dispatcher) { onboardingCache.fetch() }
        pagesState.value = pages.map {
            WelcomePageState(
                title = it.title,
                description = it.description,
                image = it.image
            )
        }
    } catch (e: Throwable) {
        // On failure, pagesState keeps its previous value and the error is only logged.
        Logger.d(e, "Failed to fetch data")
    }

    loadingState.value = false
}
