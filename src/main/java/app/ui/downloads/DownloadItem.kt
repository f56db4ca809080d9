package app.ui.downloads

/** A download's row; app.di's DataSourceDefinitions (kind 1) keys the rows by [downloadId]. */
class DownloadItem(@JvmField val downloadId: String)
