/*
 * When invoked on a Koin module, registers one shared policy and a per-request clock definition.
 */
package app.core

import app.player3.DownloadClock
import app.policy.DownloadPolicy
import app.workers.CoreModuleHolder
import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * The declarations of app.workers' CoreModuleHolder (kind 2, the only kind the code names): the
 * download policy, and a download clock from the holder's ClockModelFactory on each request.
 */
@Suppress("UNCHECKED_CAST")
class CoreModule(val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        // single: one DownloadPolicy shared for the container's lifetime.
        module.single { DownloadPolicy() }
        // factory: a new DownloadClock is produced on every get.
        module.factory(definition = CoreModuleHolder.ClockModelFactory(2) as Definition<DownloadClock>)
    }
}
