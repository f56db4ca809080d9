/*
 * Single-method contract that RepositoryManager calls, one task per repository, in the order of
 * its list.
 */
package app.data

/**
 * A repository's clean-up step: [run] drops what the repository holds (its caches or its table),
 * suspending where the work does.
 */
interface SuspendTask {
    suspend fun run()
}
