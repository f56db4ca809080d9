package app.repository

/**
 * The lazy value that app.di's DownloadDefinitions builds beside [MediaStoreRepository]; nothing
 * reads it yet, so it yields nothing.
 */
class MediaStoreTask : () -> Unit {
    override fun invoke() = Unit
}
