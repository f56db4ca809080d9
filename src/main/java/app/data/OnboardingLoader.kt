/*
 * Cache-first loader for the onboarding pages: a cached entry is returned as it is, otherwise the
 * fetch runs on the cache's dispatcher and the result is stored with the current time before it is
 * returned.
 */
package app.data

import app.cache.CacheEntry
import eu.obvano.core.model.OnboardingPage
import kotlinx.coroutines.withContext

/** [OnboardingCache.fetch]: the cached pages, else the middleware's (on its dispatcher), which it caches. */
suspend fun loadPages(cache: OnboardingCache): List<OnboardingPage> {
    cache.pages?.let { return it.value }
    val pages = withContext(cache.dispatcher) { cache.api.getOnboardingPages() }
    cache.pages = CacheEntry(pages, System.currentTimeMillis())
    return pages
}
