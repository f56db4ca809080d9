package di

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTrackerImpl
import app.api.AnalyticsApi
import app.api.ApiClient
import app.api.ChannelApi
import app.api.EpgApi
import app.api.PvrApi
import app.api.RecordingApi
import app.api.SubscriptionApi
import app.api.VodApi
import app.config.NamedQualifiers
import app.account.AccountViewModel
import app.data.AccountService
import app.data.CacheCleaner
import app.data.CustomerFetcher
import app.data.OnboardingCache
import app.data.VendorCache
import app.data.LogoutTask
import app.data.RecommendationRepository
import app.data.RowIdCache
import app.data.PeriodicSync
import app.data.ProgramUseCase
import app.data.ChannelStore
import app.data.CustomerRepository
import app.data.AnalyticsLoggerRepository
import app.data.EventBuffer
import app.data.CategoryRecommendationCache
import app.data.RepositoryManager
import app.data.SessionManager
import app.data.ProfileSource
import app.help.HelpViewModel
import app.database.PreferencesSettingsStore
import app.database.SettingsStore
import app.di.CacheDefinitions
import app.di.CoreDefinitions
import app.di.MediaDefinitions
import app.di.MiscServiceDefinitions
import app.data.SessionHolder
import app.network.RequestExecutor
import eu.obvano.core.sync.PreferredEdgeWorker
import app.repository.AppInfoRepository
import app.di.CoreServiceDefinitions
import app.di.PlaybackDefinitions
import app.login.CountrySource
import app.login.ForgotPasswordStep1ViewModel
import app.login.LoginDestination
import app.login.LoginScreenState
import app.login.LoginScreenStateFactory
import app.login.LoginScreenViewModel
import app.login.LoginService
import app.login.PasswordResetService
import app.login.RegistrationViewModel
import app.login.WelcomeViewModel
import app.recommendation.DeviceDao
import app.recommendation.EventApi
import app.recommendation.ProfileApi
import app.recommendation.RecommendationApi
import app.recommendation.SessionApi
import app.recommendation.TokenDao
import app.recommendation.VendorApi
import app.repository.EpgRepository
import app.repository.ProfileRepository
import app.repository.PvrPlaybackService
import app.repository.RecordingRepository
import app.repository.SubscriptionRepository
import app.repository.VodRepository
import app.saved.MyListViewModel
import app.scaffold.ScaffoldViewModel
import app.ui.browse.BrowseViewModel
import app.ui.channelgroups.ChannelGroupViewModel
import app.session.AndroidNetworkMonitor
import app.session.ClientInfo
import app.session.ClientInfoImpl
import app.session.DeviceDescriber
import app.session.NetworkMonitor
import app.session.ProfileIdCache
import app.session.ProfileIdCacheImpl
import app.session.Session
import app.session.SessionImpl
import app.session.TokenPreferences
import app.session.TokenStorage
import app.session.UserSession
import app.session.UserSessionImpl
import app.storage.HistoryStore
import app.storage.LocaleStore
import app.storage.PreferencesHistoryStore
import app.storage.PreferencesLocaleStore
import app.storage.SessionStore
import app.storage.UserStore
import app.usecase.BrowseUseCase
import app.usecase.ChannelListUseCase
import app.tvguide.TvGuideViewModel
import app.usecase.ChannelRepository
import app.usecase.ChannelRepository2
import app.usecase.FavoritesRepository
import app.usecase.FilterRepository
import app.usecase.LocalStore
import app.usecase.WidevineFactory
import app.usecase.PlaybackUseCase
import app.usecase.SubscriptionUseCase
import app.util4.PlayerModel
import app.workers.FallbackPreferencesProvider
import app.workers.PreferencesProvider
import app.data.dao.EpgUpdateDao
import app.data.dao.RecommendationDao
import app.setup.ProviderDefinition
import app.util.ModuleFactory
import com.squareup.moshi.Moshi
import eu.obvano.core.analytics.MotvAnalyticsWorker
import eu.obvano.core.analytics.NotificationAnalyticsWorker
import eu.obvano.core.analytics.PlaybackStatisticsWorker
import eu.obvano.core.analytics.TrackSelectionWorker
import eu.obvano.core.common.exceptions.UnknownException
import eu.obvano.core.database.AppDatabase
import eu.obvano.core.model.Provider
import eu.obvano.core.sync.ClearCacheWorker
import eu.obvano.core.sync.ClearMyListCacheWorker
import eu.obvano.core.sync.ClearRecordingsCacheWorker
import eu.obvano.core.sync.DeleteOldDatabaseItemsWorker
import eu.obvano.core.sync.DeleteRealmFilesWorker
import eu.obvano.mobile.MotvApp
import java.time.Clock
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mimedex.MimeDexViewModel
import network.NetworkCallbacks
import network.RequestInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import notification.NotificationRepository
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.workmanager.dsl.worker
import org.koin.core.KoinApplication
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import vod.VodViewModel
import La.Analytics
import androidx.media3.database.StandaloneDatabaseProvider
import app.api.PlayerApi
import app.api.TimeshiftApi
import app.di.PlayerDefinitions
import app.repository.PlayerRepository
import app.repository.TimeshiftPlaybackService
import app.ui.catchup.CatchupViewModel
import app.usecase.GetCatchupChannelsInvoke
import profile.ui.ProfileEditViewModel
import profile.ui.WhitelistedChannelsViewModel
import app.ui2.ChannelsViewModel
import ui.catchup.CatchupViewModel as CatchupListViewModel
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.offline.DefaultDownloadIndex
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import app.offline.DownloadTracker
import app.player2.BitrateController
import app.player3.BitrateLimiter
import playback.QueueHeartbeater
import session.PlayerSessionHandler
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import app.player3.DrmSessionProvider
import app.recommendation.EventHandler
import app.recommendation.WidevineApi
import app.token.TokenProvider
import app.ui.home.HomeViewModel
import app.usecase.ChannelProfileUseCase
import app.usecase.DeviceUseCase
import app.usecase.BannerUseCase
import app.repository.ContentRepository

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
            // The app's preferences, read at start for the realm clean-up flag. app.di's
            // CoreDefinitions (kind 2) builds them encrypted over this same file; that definition
            // is not registered yet, as the values stored plain here would first need moving.
            single<SharedPreferences> {
                androidContext().getSharedPreferences("user_prefs.xml", Context.MODE_PRIVATE)
            }
            // The app's JSON mapper: the models' value and qualifier adapters (Stream's drms map
            // among them), as app.api.ApiClient builds it for the middleware APIs.
            single<Moshi> { ApiClient.moshi() }
            // The app's database, as app.util.ModuleFactory (its default branch, the app's own
            // definition) builds it.
            @Suppress("UNCHECKED_CAST")
            single(definition = ModuleFactory(-1) as Definition<AppDatabase>)
            // The guide's fetch records, which the program use case (app.di) takes from Koin.
            single<EpgUpdateDao> { get<AppDatabase>().epgUpdateDao() }
            // The time the catch-up window ends at (app.usecase's FavoritesRepository reads it).
            single<Clock> { Clock.systemDefaultZone() }
            // The stored notifications, which the old-items worker prunes (app.workers' factory
            // takes LogoutTask from Koin).
            single { LogoutTask(get<AppDatabase>().notificationDao(), Dispatchers.IO) }
        },
        sessionModule(),
        middlewareModule(),
        screenModule(),
        workerModule(),
    )

    /** The session: its token kept in the app's preferences, and what MainActivity injects. */
    private fun sessionModule(): Module = module {
        // No older token files are in the build, so there is nothing to move the token out of.
        single<TokenStorage> {
            TokenPreferences(get<SharedPreferences>(), PreferencesProvider { null }, FallbackPreferencesProvider { null })
        }
        single<Session> { SessionImpl(get(), false) }
        // The user agent: the installation hash kept in the app's preferences (no older files to
        // move it out of, as for the token), and the device description.
        single<ClientInfo> {
            ClientInfoImpl(get<SharedPreferences>(), PreferencesProvider { null }, FallbackPreferencesProvider { null })
        }
        // Ids kept in order in memory; the recommendation caches take it.
        single<ProfileIdCache> { ProfileIdCacheImpl() }
        single<SessionStore> {
            val session = get<Session>()
            object : SessionStore {
                override fun getToken(): String? = session.token

                override fun setToken(token: String?) {
                    session.token = token
                }
            }
        }
        // The device logs in with its description (manufacturer, device, SDK level) as its id.
        single<UserStore> { UserStore { DeviceDescriber().invoke() as String } }
        single<LocaleStore> { PreferencesLocaleStore(get()) }
        single<HistoryStore> { PreferencesHistoryStore(get()) }
        single<SettingsStore> {
            PreferencesSettingsStore(androidContext().getSharedPreferences("settings", Context.MODE_PRIVATE))
        }
        single<UserSession> { UserSessionImpl(get()) }
        single { PlayerModel() }
        single<NetworkMonitor> {
            AndroidNetworkMonitor(
                androidContext().getSystemService(ConnectivityManager::class.java),
                androidContext().applicationContext.getSystemService(WifiManager::class.java),
            )
        }
        single { NotificationRepository() }
        single { NetworkCallbacks(androidContext()) }
    }

    /**
     * The middleware: its Retrofit under MAIN_API (the current provider's base URL, the session's
     * token), the APIs created from it and the repositories over them.
     */
    private fun middlewareModule(): Module = module {
        // The middleware's HTTP client: ModuleFactory (kind 1) adds the token and logging
        // interceptors to the app's plain client.
        single { OkHttpClient() }
        single {
            val session = get<Session>()
            RequestInterceptor { session.token }
        }
        single { HttpLoggingInterceptor() }
        @Suppress("UNCHECKED_CAST")
        single(named(NamedQualifiers.MAIN_API), definition = ModuleFactory(1) as Definition<OkHttpClient>)
        single<Retrofit>(named(NamedQualifiers.MAIN_API)) {
            val baseUrl = get<Provider>().baseUrl
            ApiClient.retrofit(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/", get(named(NamedQualifiers.MAIN_API)), get())
        }
        single<SessionApi> { get<Retrofit>(named(NamedQualifiers.MAIN_API)).create(SessionApi::class.java) }
        // The provider's edges (app.di's MiscServiceDefinitions, default kind: the provider's id) and
        // their pings over the plain HTTP client, for PreferredEdgeWorker.
        @Suppress("UNCHECKED_CAST")
        single(definition = MiscServiceDefinitions(-1) as Definition<SessionHolder>)
        single { RequestExecutor(get()) }
        single<ProfileApi> { get<Retrofit>(named(NamedQualifiers.MAIN_API)).create(ProfileApi::class.java) }
        // app.di's PlayerDefinitions (kind 1): the guide API from the MAIN_API Retrofit.
        @Suppress("UNCHECKED_CAST")
        single(definition = PlayerDefinitions(1) as Definition<EpgApi>)
        single<PlayerApi> { get<Retrofit>(named(NamedQualifiers.MAIN_API)).create(PlayerApi::class.java) }
        single<TimeshiftApi> { get<Retrofit>(named(NamedQualifiers.MAIN_API)).create(TimeshiftApi::class.java) }
        // app.di's CacheDefinitions (kind 1): the recording API from the MAIN_API Retrofit.
        @Suppress("UNCHECKED_CAST")
        single(definition = CacheDefinitions(1) as Definition<RecordingApi>)
        single<PvrApi> { get<Retrofit>(named(NamedQualifiers.MAIN_API)).create(PvrApi::class.java) }
        // app.di's MediaDefinitions: the VOD API (kind 1), favourites (kind 0), the media data
        // sources (kind 2: OkHttp behind media3's default source) and the app's info (default kind).
        @Suppress("UNCHECKED_CAST")
        single(definition = MediaDefinitions(1) as Definition<VodApi>)
        single<SubscriptionApi> { get<Retrofit>(named(NamedQualifiers.MAIN_API)).create(SubscriptionApi::class.java) }
        // app.di's CoreDefinitions: the channel API (kind 1) and browsing (kind 0).
        @Suppress("UNCHECKED_CAST")
        single(definition = CoreDefinitions(1) as Definition<ChannelApi>)
        // The stored channel categories (the ChannelCategory table) and the channel API they come from.
        single { PeriodicSync(get<AppDatabase>().channelCategoryDao(), get(), Dispatchers.IO) }
        single<RecommendationApi> { get<Retrofit>(named(NamedQualifiers.MAIN_API)).create(RecommendationApi::class.java) }
        // The recommendation caches (categories, likes, my list; genres and rows; row ids). The
        // database has no recommendation table: the repository calls nothing of its DAO.
        single { CategoryRecommendationCache(get(), Dispatchers.IO) }
        single { RecommendationRepository(object : RecommendationDao {}, get(), get(), get(), Dispatchers.IO) }
        single { RowIdCache(get(), get(), get(), Dispatchers.IO) }
        // The channels of the customer's subscriptions: app.di's PlaybackDefinitions (kind 1)
        // builds it, the locales joined into one String, the provider's customer id.
        @Suppress("UNCHECKED_CAST")
        single(definition = PlaybackDefinitions(1) as Definition<SessionManager>)
        single { AccountService(get(), get(), Dispatchers.IO) }
        single<TokenDao> { get<Retrofit>(named(NamedQualifiers.MAIN_API)).create(TokenDao::class.java) }
        single<VendorApi> { get<Retrofit>(named(NamedQualifiers.MAIN_API)).create(VendorApi::class.java) }
        // The customer and the vendor (the provider itself: its id) of the current provider, each
        // fetched once and cached.
        single { CustomerFetcher(get<Provider>().customerId, get(), Dispatchers.IO) }
        single { VendorCache(get<Provider>().id, get(), Dispatchers.IO) }
        // The onboarding pages shown before the login form, fetched once and cached: ModuleFactory
        // (kind 3) builds the cache from DeviceDao, the provider's id and the IO dispatcher.
        single<DeviceDao> { get<Retrofit>(named(NamedQualifiers.MAIN_API)).create(DeviceDao::class.java) }
        @Suppress("UNCHECKED_CAST")
        single(definition = ModuleFactory(3) as Definition<OnboardingCache>)
        single { ProfileRepository(get(), get(), Dispatchers.IO) }
        single { EpgRepository(get(), Dispatchers.IO) }
        // The guide's events cached in Room, built as app.di's ViewModelDefinitions (default kind)
        // builds it: the fetch records, the events, the EPG API, the IO dispatcher.
        single { ProgramUseCase(get(), get<AppDatabase>().eventDao(), get(), Dispatchers.IO) }
        single { RecordingRepository(get(), Dispatchers.IO) }
        // The recordings' playback: app.di's PlaybackDefinitions (default kind) builds it.
        @Suppress("UNCHECKED_CAST")
        single(definition = PlaybackDefinitions(-1) as Definition<PvrPlaybackService>)
        single { VodRepository(get(), Dispatchers.IO) }
        single<AnalyticsApi> { get<Retrofit>(named(NamedQualifiers.MAIN_API)).create(AnalyticsApi::class.java) }
        single<EventApi> { get<Retrofit>(named(NamedQualifiers.MAIN_API)).create(EventApi::class.java) }
        // The analytics: content selections wait in the AppAnalytics table until the middleware
        // has them; the event buffer sends the player's track choices.
        single { AnalyticsLoggerRepository(get<AppDatabase>().appAnalyticsDao(), get(), Dispatchers.IO) }
        // What the screens track goes to the AppAnalytics table through MotvAnalyticsWorker.
        single<AnalyticsTracker> { AnalyticsTrackerImpl(androidContext()) }
        single { EventBuffer(get(), get<AppDatabase>().eventDao(), get(), Dispatchers.IO) }
        // The provider's stored portal settings (the Portal table), built as app.di's
        // ProviderServiceDefinitions (default kind) builds it.
        single { CacheCleaner(get<AppDatabase>().portalDao(), Dispatchers.IO) }
        // What ClearCacheWorker clears: each repository's SuspendTask.
        single {
            RepositoryManager(
                listOf(get<CacheCleaner>(), get<LogoutTask>(), get<PeriodicSync>(), get<CustomerFetcher>(),
                    get<VendorCache>(), get<CategoryRecommendationCache>(), get<RecommendationRepository>(),
                    get<RowIdCache>(), get<EventBuffer>()),
            )
        }
        // This device at the middleware (its tuners), asked by the client's device description
        // (ClientInfo): app.di's CoreServiceDefinitions (default kind) builds it.
        @Suppress("UNCHECKED_CAST")
        single(definition = CoreServiceDefinitions(-1) as Definition<ProfileSource>)
        // The live-TV channel use cases' holders (app.usecase): the channels this device can
        // play, those with the guide's events, one channel with its catch-up events, favourites.
        single { ChannelRepository(get(), get(), get(), Dispatchers.IO) }
        single { ChannelRepository2(get(), get()) }
        @Suppress("UNCHECKED_CAST")
        single(definition = MediaDefinitions(0) as Definition<FavoritesRepository>)
        @Suppress("UNCHECKED_CAST")
        single(definition = MediaDefinitions(-1) as Definition<AppInfoRepository>)
        single { LocalStore(get(), get()) }
        single { FilterRepository(get(), get()) }
        // app.di's CacheDefinitions: the subscriptions (default kind: the token read once at build,
        // the provider's vendor and customer ids) and the channel lists with guide and VOD (kind 0);
        // PlaybackDefinitions (kind 0): channel playback with the profiles.
        @Suppress("UNCHECKED_CAST")
        single(definition = CacheDefinitions(-1) as Definition<SubscriptionRepository>)
        @Suppress("UNCHECKED_CAST")
        single(definition = CacheDefinitions(0) as Definition<ChannelListUseCase>)
        @Suppress("UNCHECKED_CAST")
        single(definition = PlaybackDefinitions(0) as Definition<PlaybackUseCase>)
        @Suppress("UNCHECKED_CAST")
        single(definition = CoreDefinitions(0) as Definition<BrowseUseCase>)
        // app.di's PlayerDefinitions: the subscriptions with the recordings (kind 0), the media
        // database provider (kind 2) and the catch-up streams (default kind); the live streams
        // built as app.di's DataSourceDefinitions builds them (the provider's customer id).
        @Suppress("UNCHECKED_CAST")
        single(definition = PlayerDefinitions(0) as Definition<SubscriptionUseCase>)
        @Suppress("UNCHECKED_CAST")
        single(definition = PlayerDefinitions(2) as Definition<StandaloneDatabaseProvider>)
        @Suppress("UNCHECKED_CAST")
        single(definition = PlayerDefinitions(-1) as Definition<TimeshiftPlaybackService>)
        single { PlayerRepository(get<Provider>().customerId, get(), Dispatchers.IO) }
        // The player service's parts (eu.obvano.mobile.player.PlayerService): the bitrate cap over
        // the player settings and the network, the downloads in media3's index, the media data
        // sources (MediaDefinitions kind 2), the track selector, and the service's heartbeater and
        // session handler.
        single<BitrateLimiter> { BitrateController(get(), get()) }
        single { DownloadTracker(DefaultDownloadIndex(get<StandaloneDatabaseProvider>())) }
        @Suppress("UNCHECKED_CAST")
        single(definition = MediaDefinitions(2) as Definition<DataSource.Factory>)
        single { DefaultTrackSelector(androidContext()) }
        single { QueueHeartbeater() }
        single { PlayerSessionHandler() }
        // A DRM session per media item (app.player3.DrmSessionProvider): licences through the
        // middleware's Widevine lookup (the MAIN_API Retrofit); its session store and event handler
        // have no members.
        single<DrmSessionManagerProvider> {
            val widevineApi = get<Retrofit>(named(NamedQualifiers.MAIN_API)).create(WidevineApi::class.java)
            DrmSessionProvider(get(), object : app.recommendation.SessionStore {}, TokenProvider(widevineApi), object : EventHandler {})
        }
        // The guide's channels and the customer's favourite channels, as flows over the subscriptions.
        single { ChannelStore(get()) }
    }

    /**
     * The workers that KoinWorkerFactory (MotvApp's worker factory) builds, each with its
     * WorkerParameters as the parameter, as app.workers.WorkerModuleHolder defines them.
     */
    private fun workerModule(): Module = module {
        worker { MotvAnalyticsWorker(androidContext(), it.get(), get()) }
        worker { NotificationAnalyticsWorker(androidContext(), it.get(), get()) }
        worker { PlaybackStatisticsWorker(androidContext(), it.get(), get()) }
        worker { TrackSelectionWorker(androidContext(), it.get(), get()) }
        // MotvApp's daily delete_old_database_items work.
        worker { DeleteOldDatabaseItemsWorker(androidContext(), it.get(), get(), get()) }
        // MotvApp's delete_realm_files work, until the realm flag is set.
        worker { DeleteRealmFilesWorker(androidContext(), it.get(), get()) }
        // The edges, pinged and kept fastest first in ProfileIdCache.
        worker { PreferredEdgeWorker(androidContext(), it.get(), get(), get(), get()) }
        // The clear-cache works that the app's CLEAR_CACHE, CLEAR_MY_LIST_CACHE and
        // CLEAR_RECORDINGS_CACHE notifications enqueue (app.navigation.AppScreenSyncEffect, out).
        worker { ClearCacheWorker(androidContext(), it.get(), get()) }
        worker { ClearMyListCacheWorker(androidContext(), it.get(), get()) }
        worker { ClearRecordingsCacheWorker(androidContext(), it.get(), get(), get()) }
    }

    /** The screens' view models (the login graph's, the saved, VOD, help, account and profile screens') and what they take. */
    private fun screenModule(): Module = module {
        // Logs in with the login and password and keeps the customer's token in the session, as
        // the app's login job does with the token of a login.
        single<LoginService> {
            val accountService = get<AccountService>()
            val session = get<Session>()
            LoginService { login, password, _ ->
                val token = withContext(accountService.dispatcher) { accountService.login(login, password) }.token
                session.token = token
                token
            }
        }
        // No countries come from the middleware in the build: the
        // welcome pager has no countries and the reset-code request fails as unknown.
        single<CountrySource> { CountrySource { emptyList() } }
        single<PasswordResetService> { PasswordResetService { throw UnknownException.INSTANCE } }
        viewModel { WelcomeViewModel(get()) }
        // Starts with the built-in forgot-password flow, no onboarding and no registration; then
        // the portal (AccountService), vendor (VendorCache) and onboarding pages (OnboardingCache),
        // fetched off the main thread, set the screen's configuration through
        // LoginScreenStateFactory. Social sign-in is not rebuilt and continue-without-login is off.
        viewModel {
            val accountService = get<AccountService>()
            val vendorCache = get<VendorCache>()
            val onboardingCache = get<OnboardingCache>()
            LoginScreenViewModel(
                get(),
                LoginScreenState(
                    LoginDestination.Default.INSTANCE, false, false, false, null, emptyList(), null, null, emptyList(),
                    false, false, "", null, "", null,
                ),
            ) {
                coroutineScope {
                    val portal = async(accountService.dispatcher) { accountService.getPortal() }
                    val vendor = async { vendorCache.fetch() }
                    val pages = async { onboardingCache.fetch() }
                    LoginScreenStateFactory.create(false, false, false, portal.await(), pages.await(), vendor.await())
                }
            }
        }
        viewModel { ForgotPasswordStep1ViewModel(get()) }
        // The registration form's submit: the session's token when a logged-in customer registers.
        viewModel { RegistrationViewModel(get(), get(), get<Session>().token) }
        viewModel { ScaffoldViewModel() }
        // app.di's view models: browse (PlaybackDefinitions kind 2) and channel groups
        // (CacheDefinitions kind 3, the groups from the caller's parameters).
        @Suppress("UNCHECKED_CAST")
        viewModel(definition = PlaybackDefinitions(2) as Definition<BrowseViewModel>)
        @Suppress("UNCHECKED_CAST")
        viewModel(definition = CacheDefinitions(3) as Definition<ChannelGroupViewModel>)
        // The saved screen's my list, loaded through the recommendation cache.
        @Suppress("UNCHECKED_CAST")
        viewModel(definition = ModuleFactory(2) as Definition<MyListViewModel>)
        // The channel search (mimedex): the subscription's channels with catch-up, by name.
        viewModel { MimeDexViewModel(get()) }
        // The VOD page's rows (its genre id, null for every genre, as the parameter), loaded
        // through the recommendation repository's caches, as app.di's ViewModelDefinitions (kind
        // 0) builds the row loader.
        single { WidevineFactory(get()) }
        viewModel { params -> VodViewModel(params.getOrNull(), get(), get()) }
        // The help screen: the customer, the portal's pages (AccountService) and the vendor.
        viewModel { HelpViewModel(get(), get(), get(), get()) }
        // The account screen: the customer, the session's profile, the portal (AccountService)
        // and the vendor.
        viewModel { AccountViewModel(get(), get(), get(), get()) }
        // The programme guide: one channel (the "channel_id" argument in its SavedStateHandle) or the
        // favourites, and a day's programmes from the program use case.
        viewModel { TvGuideViewModel(get(), get(), get(), get()) }
        // The channel list: the channels with their current events, the filters and the favourites.
        @Suppress("UNCHECKED_CAST")
        viewModel(definition = CoreDefinitions(3) as Definition<ChannelsViewModel>)
        // The profiles: the edit screen's view model (the customer's account data and analytics
        // reporter have no members called yet) and a profile's channel whitelist (its ids as the
        // parameter) over the guide's channels.
        viewModel { ProfileEditViewModel(CustomerRepository(), get(), Analytics()) }
        viewModel { params -> WhitelistedChannelsViewModel(get(), params.get<List<Long>>()) }
        // The catch-up pages: one channel's past events (app.di's PlayerDefinitions kind 3, the
        // "channel_id" argument in its SavedStateHandle) and the list of channels with catch-up
        // (only those of the catch-up category when the parameter is true).
        @Suppress("UNCHECKED_CAST")
        viewModel(definition = PlayerDefinitions(3) as Definition<CatchupViewModel>)
        viewModel { params -> CatchupListViewModel(GetCatchupChannelsInvoke(get(), params.getOrNull<Boolean>() ?: false)) }
        // The home page (issue 12): the selected profile's rows (ContentRepository over the row
        // cache) and the bottom banner: app.di's MediaDefinitions (kind 3).
        single { ContentRepository(get(), get()) }
        single { BannerUseCase(get(), get(), Dispatchers.IO) }
        single { DeviceUseCase(get()) }
        single { ChannelProfileUseCase(get(), get()) }
        @Suppress("UNCHECKED_CAST")
        viewModel(definition = MediaDefinitions(3) as Definition<HomeViewModel>)
    }
}
