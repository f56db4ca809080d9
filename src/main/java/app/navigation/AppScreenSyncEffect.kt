/*
 * Reacts to push notifications published through SessionHolder.stateHolder while the calling
 * composable stays composed. An UPDATE type calls appViewModel.refresh(). Each of the three
 * cache-clearing types enqueues a one-off WorkManager request for its matching worker. Any other
 * type is ignored.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.model.PushNotification
import app.session.SessionHolder
import eu.obvano.core.sync.ClearCacheWorker
import eu.obvano.core.sync.ClearMyListCacheWorker
import eu.obvano.core.sync.ClearRecordingsCacheWorker
import eu.obvano.mobile.ui.AppViewModel
import kotlinx.coroutines.launch

@Composable
fun AppScreenSyncEffect(appViewModel: AppViewModel) {
    val context = LocalContext.current
    // The constant key true means recomposition never restarts this block, so only one collector
    // runs for as long as the composable stays composed.
    LaunchedEffect(true) {
        // Stays active for the lifetime of the composition
        launch {
            SessionHolder.stateHolder.collect {
                when (it.type) {
                    PushNotification.Type.UPDATE -> appViewModel.refresh()
                    // Each notification enqueues a fresh unnamed request, so duplicate
                    // notifications queue duplicate work rather than replacing earlier work.
                    PushNotification.Type.CLEAR_CACHE -> WorkManager.getInstance(context).enqueue(
                        OneTimeWorkRequestBuilder<ClearCacheWorker>().build()
                    )
                    PushNotification.Type.CLEAR_MY_LIST_CACHE -> WorkManager.getInstance(context)
                        .enqueue(
                            OneTimeWorkRequestBuilder<ClearMyListCacheWorker>().build()
                        )
                    PushNotification.Type.CLEAR_RECORDINGS_CACHE -> WorkManager.getInstance(
                        context
                    ).enqueue(
                        OneTimeWorkRequestBuilder<ClearRecordingsCacheWorker>().build()
                    )
                    else -> {}
                }
            }
        }
    }
}
