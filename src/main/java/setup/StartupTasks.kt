/*
 * Enqueues one PreferredEdgeWorker run under a unique name and returns without waiting for it.
 */
package setup

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import eu.obvano.core.sync.PreferredEdgeWorker

/**
 * Work the app runs once per start, off the start path (MotvApp launches it in its scope, after it
 * has cancelled the works of an older start): the provider's edges are pinged again and stored
 * fastest first (the "preferredEdgeWork").
 */
suspend fun runStartupTasks(context: Context) {
    // REPLACE cancels any pending or running work of that name first, so only the newest start's
    // edge check runs.
    WorkManager.getInstance(context)
        .enqueueUniqueWork("preferredEdgeWork", ExistingWorkPolicy.REPLACE, OneTimeWorkRequest.Builder(PreferredEdgeWorker::class.java).build())
}
