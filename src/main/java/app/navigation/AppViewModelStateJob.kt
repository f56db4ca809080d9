/*
 * Appends each state emitted by stateFlow to stateSink under the label "state", suspending until
 * cancelled.
 */
package app.navigation

import eu.obvano.mobile.ui.AppViewModel

suspend fun AppViewModelStateJob(
    appViewModel: AppViewModel
) {
    appViewModel.stateFlow.collect {
        appViewModel.stateSink.append(it, "state")
    }
}
