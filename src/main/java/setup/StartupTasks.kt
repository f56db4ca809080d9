package setup

import android.content.Context

/**
 * Work the app runs once per start, off the start path (MotvApp launches it in its scope).
 * Its body is not in the recovered tree; nothing runs yet.
 */
suspend fun runStartupTasks(context: Context) {
}
