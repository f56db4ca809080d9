/*
 * Re-exposes app.di's Koin module as a static field for Java callers.
 */
package data

import app.di.KoinModules
import org.koin.core.module.Module

/** The data module that NavModuleConfigurer includes: what app.di's definition classes build. */
object DataModule {
    @JvmField
    val module: Module = KoinModules.module
}
