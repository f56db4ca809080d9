/*
 * Copies each combined welcome state into the view model's screenState, replacing the previous
 * value.
 */
package app.login

import kotlinx.coroutines.flow.FlowCollector

class WelcomeStateCollector(private val viewModel: WelcomeViewModel) : FlowCollector<WelcomeScreenState>{
    override suspend fun emit(value: WelcomeScreenState) {
        viewModel.screenState.value = value
    }
}
