/*
 * Subclasses supply both members; this class launches nothing itself, so its user must start
 * observeNavigation.
 */
package app.ui.nav

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher

/** A screen's view model that follows the app's navigation: [observeNavigation] runs in its scope on [dispatcher]. */
abstract class NavigationScreen : ViewModel() {
    abstract val dispatcher: CoroutineDispatcher

    abstract suspend fun observeNavigation()
}
