package logging

import timber.log.Timber

/**
 * The app's Timber tree: writes every log call to logcat, tagged with the calling class.
 */
class AppLogTree : Timber.DebugTree()
