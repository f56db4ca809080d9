/*
 * Calls refresh() on the view model for every emission of the session flow, suspending until the
 * collecting coroutine is cancelled.
 */
package app.navigation

import eu.obvano.mobile.ui.AppViewModel

suspend fun AppViewModelInitJob(appViewModel: AppViewModel) {
    appViewModel.session.flow.collect {
        appViewModel.refresh()
    }
}
