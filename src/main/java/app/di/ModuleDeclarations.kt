/*
 * Registers the app's Koin entries. invoke adds to a module single instances for the encrypted
 * preferences, the middleware APIs, the repositories and use cases, the playback services, and
 * media3's database and cache, plus view model factories for the screens. Each entry wraps a
 * definition class built with a selector number and cast to the type it is registered under.
 * Nothing is built while invoke runs: Koin creates a single on its first lookup and a view model
 * for each owner that asks.
 */
package app.di

import android.content.SharedPreferences
import androidx.media3.database.DatabaseProvider
import androidx.media3.database.StandaloneDatabaseProvider
import app.api.ChannelApi
import app.api.EpgApi
import app.api.RecordingApi
import app.api.VodApi
import app.data.ProfileSource
import app.data.ProgramUseCase
import app.data.SessionHolder
import app.data.SessionManager
import app.repository.AppInfoRepository
import app.repository.PvrPlaybackService
import app.repository.SubscriptionRepository
import app.repository.TimeshiftPlaybackService
import app.login.ForgotPasswordStep2ViewModel
import app.detail.DetailViewModel
import app.devices.DevicesViewModel
import app.ui.account.AccountViewModel
import app.ui.browse.BrowseViewModel
import app.ui.catchup.CatchupViewModel
import app.ui.channelgroups.ChannelGroupViewModel
import app.ui.home.HomeViewModel
import app.ui2.ChannelsViewModel
import app.usecase.BrowseUseCase
import app.usecase.ChannelListUseCase
import app.usecase.ChannelProfileUseCase
import app.usecase.FavoritesRepository
import app.usecase.PlaybackUseCase
import app.usecase.SubscriptionUseCase
import app.usecase.WidevineFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.module.dsl.onClose
import app.workers.CacheReleaser
import org.koin.core.module.dsl.withOptions
import org.koin.dsl.bind
import androidx.media3.datasource.cache.Cache
import app.data.CacheCleaner
import app.player3.CastDataFactory
import app.repository.PlayerRepository
import app.usecase.ErrorMapper
import app.usecase.ProviderFactory
import app.api.DeviceApi
import app.recommendation.ProviderApi
import app.recommendation.WidevineApi
import app.usecase.ProviderBridge
import okhttp3.OkHttpClient

/**
 * The declarations that [KoinModules] applies to the app's module: each entry that app.di's
 * definition classes build, under the type its callers ask Koin for. Kind 0 is the app module,
 * the only one the code names.
 */
@Suppress("UNCHECKED_CAST")
class ModuleDeclarations(val kind: Int) : (Module) -> Unit {

    /**
     * Runs with the module as its argument; the entries take effect once Koin loads that module.
     */
    override fun invoke(module: Module) {
        // apply makes the module the receiver, so every single and viewModel call below registers
        // on it.
        module.apply {
            // The app's preferences, encrypted (the realm clean-up flag, the token, the user agent).
            single(definition = CoreDefinitions(2) as Definition<SharedPreferences>)
            // The middleware's APIs from the MAIN_API Retrofit: guide, recordings, VOD, channels.
            single(definition = PlayerDefinitions(1) as Definition<EpgApi>)
            // The number picks what a definition class builds. CacheDefinitions with 1 is
            // registered as RecordingApi here, while -1, 0 and 3 below give the subscriptions, the
            // channel lists and the channel groups' view model.
            single(definition = CacheDefinitions(1) as Definition<RecordingApi>)
            single(definition = MediaDefinitions(1) as Definition<VodApi>)
            // The casts are unchecked and only choose the type each entry is looked up by. A
            // definition whose result is not that type fails when a caller first gets it, not
            // here.
            single(definition = CoreDefinitions(1) as Definition<ChannelApi>)
            // The provider's edges (the provider's id), which PreferredEdgeWorker pings.
            single(definition = MiscServiceDefinitions(-1) as Definition<SessionHolder>)
            // The channels of the customer's subscriptions (the locales joined into one String, the
            // provider's customer id) and this device at the middleware (its tuners).
            single(definition = PlaybackDefinitions(1) as Definition<SessionManager>)
            // Singles are created lazily, so their order in this list does not fix the order they
            // are built in. A definition that needs another type resolves it when it runs.
            single(definition = CoreServiceDefinitions(-1) as Definition<ProfileSource>)
            // The subscriptions (the token read once at build, the provider's vendor and customer
            // ids), with the recordings, and the channel lists with guide and VOD, with profiles.
            single(definition = CacheDefinitions(-1) as Definition<SubscriptionRepository>)
            single(definition = PlayerDefinitions(0) as Definition<SubscriptionUseCase>)
            // Each selector number of a class stands for one entry only; no two entries here share
            // a class and number.
            single(definition = CacheDefinitions(0) as Definition<ChannelListUseCase>)
            single(definition = DownloadDefinitions(0) as Definition<ChannelProfileUseCase>)
            // The guide's events cached in Room (the fetch records, the events, the EPG API) and the
            // VOD rows' loader over the recommendation caches.
            single(definition = ViewModelDefinitions(-1) as Definition<ProgramUseCase>)
            // ViewModelDefinitions serves both singles (-1 to 1) and view models (2 to 4). Whether
            // an entry is one shared instance or one per owner depends on the call it is passed
            // to, not on the class.
            single(definition = ViewModelDefinitions(0) as Definition<WidevineFactory>)
            // The licences' lookup, which the player's DRM sessions take (app.video).
            single(definition = ViewModelDefinitions(1) as Definition<WidevineApi>)
            // Favourites, browsing, channel playback with the profiles, the app's info.
            single(definition = MediaDefinitions(0) as Definition<FavoritesRepository>)
            // Kotlin's single keeps one instance for the whole Koin application, so every caller
            // of these use cases shares it.
            single(definition = CoreDefinitions(0) as Definition<BrowseUseCase>)
            single(definition = PlaybackDefinitions(0) as Definition<PlaybackUseCase>)
            single(definition = MediaDefinitions(-1) as Definition<AppInfoRepository>)
            // The recordings' and catch-up streams' playback, and media3's database.
            single(definition = PlaybackDefinitions(-1) as Definition<PvrPlaybackService>)
            single(definition = PlayerDefinitions(-1) as Definition<TimeshiftPlaybackService>)
            // bind adds DatabaseProvider as a second lookup type for the same single, so both
            // types return the one provider instance.
            single(definition = PlayerDefinitions(2) as Definition<StandaloneDatabaseProvider>) bind DatabaseProvider::class
            // The downloads' cache in the "media" folder of the app's cache, released when Koin
            // closes (one cache a folder).
            single(definition = DataSourceDefinitions(3, 0) as Definition<Cache>) withOptions {
                // onClose gives Koin a callback to run with the cache when the entry is closed.
                // The cast gives CacheReleaser the (Cache?) -> Unit shape that onClose takes.
                onClose(CacheReleaser() as (Cache?) -> Unit)
            }
            // The app's plain HTTP client, the live streams (the provider's customer id) and the
            // recordings' playback as the recent searches take it.
            single(definition = DataSourceDefinitions(2, 0) as Definition<OkHttpClient>)
            // DataSourceDefinitions takes a second number, 0 for all four of its entries here; the
            // first number differs for each type built.
            single(definition = DataSourceDefinitions(-1, 0) as Definition<PlayerRepository>)
            single(definition = DataSourceDefinitions(0, 0) as Definition<ErrorMapper>)
            // The recommendation cache as the recent searches take it, and the customer's devices
            // at the middleware.
            single(definition = CoreServiceDefinitions(0) as Definition<ProviderFactory>)
            single(definition = DownloadDefinitions(1) as Definition<DeviceApi>)
            // The provider's stored portal settings (the Portal table), its vendor, and what the
            // cast receiver is sent.
            single(definition = ProviderServiceDefinitions(-1) as Definition<CacheCleaner>)
            // ProviderServiceDefinitions numbers -1, 0, 2 and 1 give four different types. Listing
            // them out of numeric order changes nothing, since each is resolved by type.
            single(definition = ProviderServiceDefinitions(0) as Definition<ProviderBridge>)
            single(definition = ProviderServiceDefinitions(2) as Definition<CastDataFactory>)
            // The provider directory, which the login's provider screen looks a provider's name up in.
            single(definition = ProviderServiceDefinitions(1) as Definition<ProviderApi>)
            // The screens' view models: browse, channel groups (the groups as the parameter), the
            // channel list, one channel's catch-up (its "channel_id" in the SavedStateHandle), home.
            viewModel(definition = PlaybackDefinitions(2) as Definition<BrowseViewModel>)
            // viewModel entries are built once per ViewModelStoreOwner and kept across
            // configuration changes. Parameters such as the groups come from the caller's
            // parametersOf at lookup.
            viewModel(definition = CacheDefinitions(3) as Definition<ChannelGroupViewModel>)
            viewModel(definition = CoreDefinitions(3) as Definition<ChannelsViewModel>)
            viewModel(definition = PlayerDefinitions(3) as Definition<CatchupViewModel>)
            viewModel(definition = MediaDefinitions(3) as Definition<HomeViewModel>)
            // The second forgot-password step, the login of its route as the parameter.
            viewModel(definition = ViewModelDefinitions(2) as Definition<ForgotPasswordStep2ViewModel>)
            // An item's detail (its id and type as the parameters) and the customer's devices.
            viewModel(definition = ViewModelDefinitions(3) as Definition<DetailViewModel>)
            // DevicesViewModel's constructor takes a DeviceSource, so this definition has to
            // supply one whenever the screen asks for the view model.
            viewModel(definition = ViewModelDefinitions(4) as Definition<DevicesViewModel>)
            // The account's view model over the user store and the subscriptions.
            viewModel(definition = DownloadDefinitions(3) as Definition<AccountViewModel>)
        }
    }
}
