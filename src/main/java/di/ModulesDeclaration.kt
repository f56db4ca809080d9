package di

import android.content.Context
import android.content.SharedPreferences
import app.setup.ProviderDefinition
import eu.obvano.core.model.Provider
import eu.obvano.mobile.MotvApp
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The app's Koin start: gives Koin the application as its Android context and loads the app's
 * modules, the current [provider] among them. [variant] is the declaration's kind, as the caller
 * passes it.
 */
class ModulesDeclaration(
    val variant: Int,
    val app: MotvApp,
    val provider: Provider,
) : (KoinApplication) -> Unit {

    override fun invoke(koinApplication: KoinApplication) {
        koinApplication.androidContext(app)
        koinApplication.modules(appModules())
    }

    /**
     * The modules in the build. The app.di, app.workers, app.util and navigation modules join
     * here as they come into the build.
     */
    private fun appModules(): List<Module> = listOf(
        module {
            @Suppress("UNCHECKED_CAST")
            single(definition = ProviderDefinition(provider) as Definition<Provider>)
            // The app's preferences, read at start for the realm clean-up flag. Stands until the
            // app.di definitions (CoreDefinitions kind 2: encrypted preferences over this same
            // file) are in the build.
            single<SharedPreferences> {
                androidContext().getSharedPreferences("user_prefs.xml", Context.MODE_PRIVATE)
            }
        },
    )
}
