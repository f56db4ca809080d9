/*
 * Provides an update entry point that takes changed flags and a composer and draws nothing.
 */
package app.ui3

import androidx.compose.runtime.Composer

/**
 * The composable that app.di's DataSourceDefinitions (kind 4) restarts. Its body is in none of the
 * tree's files, so it emits nothing.
 */
object ColumnsHelper {
    @JvmStatic
    fun update(changed: Int, composer: Composer) {
    }
}
