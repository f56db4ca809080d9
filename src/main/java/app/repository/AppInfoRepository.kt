/*
 * Holds no state and no members beyond an empty companion object.
 */
package app.repository

/**
 * The app's own installation facts (its package). app.di's MediaDefinitions builds it from the
 * Android context; no caller reads a member of it yet.
 */
class AppInfoRepository {
    companion object
}
