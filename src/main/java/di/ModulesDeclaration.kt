package di

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import app.api.ApiClient
import app.data.dao.EpgMigrations
import app.data.dao.EpgUpdateDao
import app.setup.ProviderDefinition
import com.squareup.moshi.Moshi
import converters.StreamConverter
import eu.obvano.core.database.AppDatabase
import eu.obvano.core.model.Provider
import eu.obvano.core.model.Stream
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
            // The app's JSON mapper: the models' value and qualifier adapters (Stream's drms map
            // among them), as app.api.ApiClient builds it for the middleware APIs.
            single<Moshi> { ApiClient.moshi() }
            // The app's database. Stands until app.util.ModuleFactory (its default branch, the
            // app's own definition) is in the build, and builds it the same way: the migrations,
            // streams stored as JSON through the Moshi adapter, versions 1 to 22 and downgrades
            // rebuilt from scratch.
            single<AppDatabase> {
                Room.databaseBuilder(androidContext(), AppDatabase::class.java, "database")
                    .addMigrations(*EpgMigrations.migrations)
                    .addTypeConverter(StreamConverter(get<Moshi>().adapter(Stream::class.java)))
                    .fallbackToDestructiveMigrationFrom(true, *(1..22).toList().toIntArray())
                    .fallbackToDestructiveMigrationOnDowngrade(true)
                    .build()
            }
            // The guide's fetch records, which the program use case (app.di) takes from Koin.
            single<EpgUpdateDao> { get<AppDatabase>().epgUpdateDao() }
        },
    )
}
