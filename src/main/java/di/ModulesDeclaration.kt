package di

import app.navigation.NavModuleConfigurer
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import app.api.AnalyticsApi
import app.api.ApiClient
import app.api.PvrApi
import app.api.SubscriptionApi
import app.config.NamedQualifiers
import app.network.QualifierNames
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
import app.data.EventBuffer
import app.data.CategoryRecommendationCache
import app.data.RepositoryManager
import app.help.HelpViewModel
import app.database.PreferencesSettingsStore
import app.database.SettingsStore
import app.network.RequestExecutor
import app.di.PlaybackDefinitions
import app.login.ConfirmationViewModel
import app.login.CountrySource
import app.login.ForgotPasswordStep1ViewModel
import app.login.LoginDestination
import app.login.LoginScreenState
import app.login.LoginScreenStateFactory
import app.login.LoginScreenViewModel
import app.login.LoginService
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
import app.repository.RecordingRepository
import app.repository.VodRepository
import app.saved.MyListViewModel
import app.saved.RecordingsViewModel
import app.scaffold.ScaffoldViewModel
import app.session.AndroidNetworkMonitor
import app.session.ClientInfo
import app.player.DependencyFactory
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
import app.storage.AppPreferences
import app.storage.HistoryStore
import app.storage.LocaleStore
import app.storage.PreferencesHistoryStore
import app.storage.PreferencesLocaleStore
import app.storage.SessionStore
import app.storage.UserStore
import app.tvguide.TvGuideViewModel
import app.usecase.ChannelRepository
import app.usecase.ChannelRepository2
import app.usecase.FilterRepository
import app.usecase.LocalStore
import app.util4.PlayerModel
import app.util4.ReviewHelper
import app.tvguide.TvGuideMappingAction
import com.google.android.play.core.review.ReviewManagerFactory
import app.workers.FallbackPreferencesProvider
import app.workers.PreferencesProvider
import app.data.dao.EpgUpdateDao
import app.data.dao.EventDao
import app.data.dao.RecommendationDao
import app.setup.ProviderDefinition
import app.util.ModuleFactory
import app.workers.WorkerModuleHolder
import app.workers.ContentViewModelFactory
import app.workers.CoreModuleHolder
import app.workers.SecondaryModuleHolder
import app.bralazo.BralaZoViewModel
import app.search.ui.SearchViewModel
import app.ui.nav.Destination
import app.ui.nav.NavigationActions
import app.ui3.AdBannersViewModel
import app.di.KoinModules
import com.squareup.moshi.Moshi
import eu.obvano.core.database.AppDatabase
import eu.obvano.core.model.Provider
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
import org.koin.core.KoinApplication
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.dsl.onClose
import retrofit2.Retrofit
import vod.VodViewModel
import analytics.Analytics
import app.api.PlayerApi
import app.api.TimeshiftApi
import app.usecase.GetCatchupChannelsInvoke
import profile.ui.ProfileEditViewModel
import profile.ui.WhitelistedChannelsViewModel
import ui.catchup.CatchupViewModel as CatchupListViewModel
import app.usecase.DeviceUseCase
import app.usecase.BannerUseCase
import app.repository.ContentRepository
import app.api.ChatApi
import app.api.authorized
import app.api.mwBody
import app.draft.DraftViewModel
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions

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
     * The modules in the build. The app.util and navigation modules join here as they come into
     * the build.
     */
    private fun appModules(): List<Module> = listOf(
        module {
            @Suppress("UNCHECKED_CAST")
            single(definition = ProviderDefinition(provider) as Definition<Provider>)
            // The app's JSON mapper: the models' value and qualifier adapters (Stream's drms map
            // among them), as app.api.ApiClient builds it for the middleware APIs.
            single<Moshi> { ApiClient.moshi() }
            // The app's database, as app.util.ModuleFactory (its default branch, the app's own
            // definition) builds it.
            @Suppress("UNCHECKED_CAST")
            single(definition = ModuleFactory(-1) as Definition<AppDatabase>)
            // The guide's fetch records and events, which the program use case (app.di) takes
            // from Koin.
            single<EpgUpdateDao> { get<AppDatabase>().epgUpdateDao() }
            single<EventDao> { get<AppDatabase>().eventDao() }
            // The time the catch-up window ends at (app.usecase's FavoritesRepository reads it).
            single<Clock> { Clock.systemDefaultZone() }
            // The stored notifications, which the old-items worker prunes (app.workers' factory
            // takes LogoutTask from Koin).
            single { LogoutTask(get<AppDatabase>().notificationDao(), Dispatchers.IO) }
            // The same preferences as app.di's DataSourceDefinitions (kind 2) takes them.
            single { AppPreferences(get()) }
        },
        sessionModule(),
        middlewareModule(),
        screenModule(),
        // What app.di's definition classes build (app.di.ModuleDeclarations, kind 0).
        KoinModules.module,
        // The workers that KoinWorkerFactory (MotvApp's worker factory) builds, each with its
        // WorkerParameters as the parameter; the module includes the player's parts
        // (app.video.VideoModuleHolder) and the analytics (app.analytics.AnalyticsModuleHolder).
        WorkerModuleHolder.module,
        // The download policy and clock (app.core.CoreModule) and the player's programme view
        // model (app.player.PlayerModule).
        CoreModuleHolder.module,
        SecondaryModuleHolder.module,
        // The use cases, one singleton each over the app's parts (app.navigation.NavModuleConfigurer,
        // kind 1; it includes app.di's definitions and CoreModule).
        @Suppress("UNCHECKED_CAST")
        module(moduleDeclaration = NavModuleConfigurer(1) as Module.() -> Unit),
    )

    /** The session: its token kept in the app's preferences, and what MainActivity injects. */
    private fun sessionModule(): Module = module {
        // No older token files are in the build, so there is nothing to move the token out of.
        single<TokenStorage> {
            TokenPreferences(get<SharedPreferences>(), PreferencesProvider { null }, FallbackPreferencesProvider { null })
        }
        single<Session> { SessionImpl(get(), false) }
        // The user agent: the installation hash kept in the app's preferences (no older files to
        // move it out of, as for the token), and the device description (the first commit's
        // DependencyFactory kind 1).
        single<ClientInfo>(definition = DependencyFactory(1) as Definition<ClientInfo>)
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
        single<UserSession> { UserSessionImpl() }
        single { PlayerModel() }
        // The review prompt: the vendor's settings, Play's review manager and the app's preferences;
        // its job is cancelled as Koin closes it (the first commit's TvGuideMappingAction kind 1).
        single { ReviewHelper(get(), ReviewManagerFactory.create(androidContext()), get()) } onClose
            (TvGuideMappingAction(1) as (ReviewHelper?) -> Unit)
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
        // interceptors to the app's plain client (app.di's DataSourceDefinitions, kind 2).
        single {
            val session = get<Session>()
            RequestInterceptor { session.token }
        }
        single { HttpLoggingInterceptor() }
        @Suppress("UNCHECKED_CAST")
        single(named(NamedQualifiers.MAIN_API), definition = ModuleFactory(1) as Definition<OkHttpClient>)
        single<Retrofit>(named(NamedQualifiers.MAIN_API)) {
            // A provider not chosen yet has no address: its calls fail as unreachable (a host name
            // that never resolves) rather than every API failing to be built, which ended the
            // start's daily clean-up on WorkManager's thread.
            val baseUrl = get<Provider>().baseUrl.ifEmpty { "http://provider.invalid" }
            ApiClient.retrofit(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/", get(named(NamedQualifiers.MAIN_API)), get())
        }
        single<SessionApi> { get<Retrofit>(named(NamedQualifiers.MAIN_API)).create(SessionApi::class.java) }
        // The Widevine lookup (app.di's WidevineApi) is the middleware's own: the same Retrofit.
        single<Retrofit>(named(QualifierNames.Widevine)) { get(named(NamedQualifiers.MAIN_API)) }
        // So is the provider directory (app.di's ProviderApi, provider/getProvider).
        single<Retrofit>(named(QualifierNames.Provider)) { get(named(NamedQualifiers.MAIN_API)) }
        // The edges' pings over the plain HTTP client, for PreferredEdgeWorker.
        single { RequestExecutor(get()) }
        single<ProfileApi> { get<Retrofit>(named(NamedQualifiers.MAIN_API)).create(ProfileApi::class.java) }
        single<PlayerApi> { get<Retrofit>(named(NamedQualifiers.MAIN_API)).create(PlayerApi::class.java) }
        single<TimeshiftApi> { get<Retrofit>(named(NamedQualifiers.MAIN_API)).create(TimeshiftApi::class.java) }
        single<PvrApi> { get<Retrofit>(named(NamedQualifiers.MAIN_API)).create(PvrApi::class.java) }
        single<SubscriptionApi> { get<Retrofit>(named(NamedQualifiers.MAIN_API)).create(SubscriptionApi::class.java) }
        // The stored channel categories (the ChannelCategory table) and the channel API they come from.
        single { PeriodicSync(get<AppDatabase>().channelCategoryDao(), get(), Dispatchers.IO) }
        single<RecommendationApi> { get<Retrofit>(named(NamedQualifiers.MAIN_API)).create(RecommendationApi::class.java) }
        // The recommendation caches (categories, likes, my list; genres and rows; row ids). The
        // database has no recommendation table: the repository calls nothing of its DAO.
        single { CategoryRecommendationCache(get(), Dispatchers.IO) }
        single { RecommendationRepository(object : RecommendationDao {}, get(), get(), get(), Dispatchers.IO) }
        single { RowIdCache(get(), get(), get(), Dispatchers.IO) }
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
        single { RecordingRepository(get(), Dispatchers.IO) }
        // The recordings' playback: app.di's PlaybackDefinitions (default kind) builds it.
        single { VodRepository(get(), Dispatchers.IO) }
        single<AnalyticsApi> { get<Retrofit>(named(NamedQualifiers.MAIN_API)).create(AnalyticsApi::class.java) }
        single<EventApi> { get<Retrofit>(named(NamedQualifiers.MAIN_API)).create(EventApi::class.java) }
        // The event buffer sends the player's track choices (the analytics themselves: app.workers'
        // WorkerModuleHolder includes app.analytics.AnalyticsModuleHolder).
        single { EventBuffer(get(), get<AppDatabase>().eventDao(), get(), Dispatchers.IO) }
        // The provider's stored portal settings (the Portal table), which app.di's
        // ProviderServiceDefinitions (default kind) cleans.
        single { get<AppDatabase>().portalDao() }
        // What ClearCacheWorker clears: each repository's SuspendTask.
        single {
            RepositoryManager(
                listOf(get<CacheCleaner>(), get<LogoutTask>(), get<PeriodicSync>(), get<CustomerFetcher>(),
                    get<VendorCache>(), get<CategoryRecommendationCache>(), get<RecommendationRepository>(),
                    get<RowIdCache>(), get<EventBuffer>()),
            )
        }
        // The live-TV channel use cases' holders (app.usecase): the channels this device can
        // play, those with the guide's events, one channel with its catch-up events, favourites.
        single { ChannelRepository(get(), get(), get(), Dispatchers.IO) }
        single { ChannelRepository2(get(), get()) }
        single { LocalStore(get(), get()) }
        single { FilterRepository(get(), get()) }
        // The guide's channels and the customer's favourite channels, as flows over the subscriptions.
        single { ChannelStore(get()) }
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
        // No countries come from the middleware in the build: the welcome pager has no countries.
        single<CountrySource> { CountrySource { emptyList() } }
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
        // A registration's code form: the "login" argument of its route in its SavedStateHandle.
        viewModel { ConfirmationViewModel(get(), get<androidx.lifecycle.SavedStateHandle>().get<String>("login").orEmpty()) }
        viewModel { ScaffoldViewModel() }
        // The saved screen's my list, loaded through the recommendation cache.
        @Suppress("UNCHECKED_CAST")
        viewModel(definition = ModuleFactory(2) as Definition<MyListViewModel>)
        // The saved screen's recordings page (ScreenNavigation): the recordings and the quota's report.
        viewModel { RecordingsViewModel(androidContext(), get(), get(), Dispatchers.IO) }
        // The channel search (mimedex): the subscription's channels with catch-up, by name.
        viewModel { MimeDexViewModel(get()) }
        // The VOD page's rows (its genre id, null for every genre, as the parameter), loaded
        // through the recommendation repository's caches (app.di's row loader).
        viewModel { params -> VodViewModel(params.getOrNull(), get(), get()) }
        // The help screen: the customer, the portal's pages (AccountService) and the vendor.
        viewModel { HelpViewModel(get(), get(), get(), get()) }
        // The live chat of a room (DraftRoute's argument) for the session's profile: its messages
        // from the realtime server that the "realtime" setting names (key, host, port, and TLS unless
        // "tls" is false), each message sent through the middleware (chat/sendMessage).
        single<ChatApi> { get<Retrofit>(named(NamedQualifiers.MAIN_API)).create(ChatApi::class.java) }
        viewModel { params ->
            val realtime = androidContext().getSharedPreferences("realtime", Context.MODE_PRIVATE)
            val options = PusherOptions().setHost(realtime.getString("host", null)).setWsPort(realtime.getInt("port", 0))
                .setWssPort(realtime.getInt("port", 0)).setUseTLS(realtime.getBoolean("tls", true))
            val profile = get<Session>().profile!!
            val chat = get<ChatApi>()
            val sessionStore = get<SessionStore>()
            DraftViewModel(params.get(), profile, Pusher(realtime.getString("key", null), options), { room, text ->
                sessionStore.authorized { chat.sendMessage(mwBody("chatRoomName" to room, "profiles_id" to profile.id, "message" to text)) }
            })
        }
        // The account screen: the customer, the session's profile, the portal (AccountService)
        // and the vendor.
        viewModel { AccountViewModel(get(), get(), get(), get()) }
        // The programme guide: one channel (the "channel_id" argument in its SavedStateHandle) or the
        // favourites, and a day's programmes from the program use case.
        viewModel { TvGuideViewModel(get(), get(), get(), get()) }
        // The profiles: the edit screen's view model (the customer's account data and analytics
        // reporter have no members called yet) and a profile's channel whitelist (its ids as the
        // parameter) over the guide's channels.
        viewModel { ProfileEditViewModel(CustomerRepository(), get(), Analytics()) }
        viewModel { params -> WhitelistedChannelsViewModel(get(), params.get<List<Long>>()) }
        // The catch-up list: the channels with catch-up (only those of the catch-up category when
        // the parameter is true).
        viewModel { params -> CatchupListViewModel(GetCatchupChannelsInvoke(get(), params.getOrNull<Boolean>() ?: false)) }
        // The home page's use cases: the selected profile's rows (ContentRepository over the row
        // cache) and the bottom banner.
        single { ContentRepository(get(), get()) }
        single { BannerUseCase(get(), get(), Dispatchers.IO) }
        single { DeviceUseCase(get()) }
        // The home page's ad banners (app.ui3) over the banner use case, and the channel sort
        // (app.bralazo) over the subscriptions' channel order (app.workers' ContentViewModelFactory).
        viewModel { AdBannersViewModel(get()) }
        @Suppress("UNCHECKED_CAST")
        viewModel(definition = ContentViewModelFactory() as Definition<BralaZoViewModel>)
        // The content search (app.search.ui) over the recommendations' search and popular searches.
        viewModel { SearchViewModel(get(), get(), get()) }
        // A row's page (app.ui.nav.DestinationContent): the row that its destination names.
        viewModel { (destination: Destination) -> NavigationActions(get(), get(), get(), destination) }
    }
}
