/*
 * Registers the player's two Koin view model definitions on the module it is invoked with.
 */
package app.player

import app.workers.ViewModelFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * The declarations of app.workers' SecondaryModuleHolder (kind 2, the only kind the code names):
 * the player's programme view model from app.workers' ViewModelFactory, and the cast
 * placeholder's logo view model.
 */
@Suppress("UNCHECKED_CAST")
class PlayerModule(val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.viewModel(definition = ViewModelFactory() as Definition<ProgramViewModel>)
        // get() resolves the SessionManager from Koin each time this view model is created.
        module.viewModel { ProviderLogoViewModel(get()) }
    }
}
