package app.util4

import android.app.Activity
import java.io.IOException
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/** Requests a review on the app, unless reviews are disabled in the vendor config.
 *
 * @param activity Host [Activity] to bind to, when launching.
 */
suspend fun ReviewHelper.requestReview(activity: Activity) {
	val vendor = try {
		vendorCache.fetch()
	} catch (e: IOException) {
		Timber.e(e, "Failed to fetch vendor config")
		// Only IOException is handled here; other exceptions propagate to the caller.
		return
	}
	if (!vendor.reviewEnabled) {
		Timber.i("Review disabled in vendor config")
		return
	}

	try {
		val reviewInfo = reviewManager.requestReviewFlow().await()
		reviewManager.launchReviewFlow(activity, reviewInfo).await()
	} catch (e: Exception) {
		Timber.w(e, "Review request failed")
	}
	// Written even when the review flow failed; skipped only when the vendor fetch fails or
	// reviews are disabled.
	preferences.edit().putInt("last_version_prompted_for_review", 235003).apply()
}
