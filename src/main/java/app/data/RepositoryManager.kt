/*
 * Runs the given tasks one after another in list order; a task that throws stops the ones after
 * it.
 */
package app.data

/** Clears what the app's repositories hold: runs each repository's [SuspendTask] in turn. */
class RepositoryManager(private val repositories: List<SuspendTask>) {
    suspend fun clearCache() {
        repositories.forEach { it.run() }
    }
}
