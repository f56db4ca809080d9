package app.util4

import android.content.SharedPreferences
import app.data.VendorCache
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.Job

/**
 * What [requestReview] asks for the review prompt: the vendor's settings, Play's review manager
 * and the app's preferences (the playback starts counted and the version last prompted).
 */
class ReviewHelper(
	val vendorCache: VendorCache,
	val reviewManager: ReviewManager,
	val preferences: SharedPreferences,
) {
	/** The same preferences, as the prompt's effect reads them. */
	val prefs: SharedPreferences get() = preferences

	/** The prompt's job; app.tvguide's TvGuideMappingAction (kind 1) cancels it as Koin closes the helper. */
	val job: Job = Job()
}
