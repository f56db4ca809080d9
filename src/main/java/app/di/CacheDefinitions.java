/*
 * Koin definition lambdas gathered in one class: each instance's kind picks what invoke builds,
 * and Koin passes the resolving Scope as the receiver and a ParametersHolder as the second
 * argument. Each branch resolves its collaborators from that scope by Kotlin class, adding a named
 * qualifier where several bindings share a type. It then wires them into a channel-list use case,
 * a Retrofit recording API, a read-only media cache data source factory, a channel-group view
 * model fed by caller parameters, or a subscription repository.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;

import app.api.RecordingApi;
import app.api.SubscriptionApi;
import app.config.NamedQualifiers;
import eu.obvano.core.database.AppDatabase;
import app.usecase.ChannelRepository;
import app.repository.EpgRepository;
import app.repository.SubscriptionRepository;
import app.repository.VodRepository;
import app.session.TokenStorage;
import app.storage.SessionStore;
import app.ui.channelgroups.ChannelGroupViewModel;
import app.usecase.ChannelListUseCase;

import eu.obvano.core.model.Provider;

import java.time.Clock;

import java.util.List;

/**
 * kind selects what invoke builds; unlike the scope-only definitions, case 3 also reads the
 * parameters passed by the caller.
 */
public final class CacheDefinitions implements Function2 {
    /**
     * Fixed at construction and read on each invoke call; 0 to 3 pick the explicit branches, and
     * every other value reaches the default subscription-repository branch.
     */
    public final int kind;

    public CacheDefinitions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // Each branch casts receiver to Scope itself, and only case 3 reads parameters, so the
        // other branches work whatever the caller passes there.
        switch (kind) {
            case 0:
                {
                    Scope scope = (Scope) receiver;
                    ChannelRepository channelRepository =
                            (ChannelRepository) scope.get(Reflection.getOrCreateKotlinClass(ChannelRepository.class), null, null);
                    EpgRepository epgRepository = (EpgRepository) scope.get(Reflection.getOrCreateKotlinClass(EpgRepository.class), null, null);
                    VodRepository vodRepository = (VodRepository) scope.get(Reflection.getOrCreateKotlinClass(VodRepository.class), null, null);
                    return new ChannelListUseCase(channelRepository, epgRepository, vodRepository);
                }
            case 1:
                {
                    Scope scope = (Scope) receiver;
                    // Retrofit.create builds the RecordingApi implementation from the Retrofit
                    // bound under NamedQualifiers.MAIN_API; Koin's get throws rather than
                    // returning null when that qualified binding is missing.
                    return (RecordingApi) ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), QualifierKt.named(NamedQualifiers.MAIN_API), null))
                            .create(RecordingApi.class);
                }
            case 2:
                {
                    Scope scope = (Scope) receiver;
                    // The factory reads the cache without writing to it (no write sink) and is
                    // returned as a factory; its Cache is the unqualified one and its upstream is
                    // the DataSource.Factory named "upstream".
                    CacheDataSource.Factory factory = new CacheDataSource.Factory();
                    factory.setCache((Cache) scope.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null));
                    // The same "upstream" factory that DownloadDefinitions hands to the
                    // DownloadManager, so cache misses here are read from that source.
                    factory.setUpstreamDataSourceFactory((DataSource.Factory) scope.get(Reflection.getOrCreateKotlinClass(DataSource.Factory.class), QualifierKt.named("upstream"), null));
                    factory.setCacheWriteDataSinkFactory(null);
                    // With this flag, a read error from the cache makes the data source bypass the
                    // cache and read from upstream for the rest of that request instead of
                    // failing.
                    factory.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
                    return factory;
                }
            case 3:
                {
                    Scope scope = (Scope) receiver;
                    ParametersHolder params = (ParametersHolder) parameters;
                    // getOrNull returns the first passed parameter that is a List, or null when
                    // the caller passed none, so the view model can receive null channel groups.
                    List channelGroups = (List) params.getOrNull(Reflection.getOrCreateKotlinClass(List.class));
                    ChannelRepository channelRepository =
                            (ChannelRepository) scope.get(Reflection.getOrCreateKotlinClass(ChannelRepository.class), null, null);
                    return new ChannelGroupViewModel(channelRepository, channelGroups);
                }
            default:
                {
                    Scope scope = (Scope) receiver;
                    TokenStorage userSession = (TokenStorage) scope.get(Reflection.getOrCreateKotlinClass(TokenStorage.class), null, null);
                    Clock clock = (Clock) scope.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null);
                    SessionStore sessionStore = (SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
                    // The token is read once here, so the repository keeps whatever value
                    // TokenStorage held at the moment it was built.
                    String token = ((TokenStorage) scope.get(Reflection.getOrCreateKotlinClass(TokenStorage.class), null, null)).getToken();
                    Provider vendorProvider = (Provider) scope.get(Reflection.getOrCreateKotlinClass(Provider.class), null, null);
                    Provider customerProvider = (Provider) scope.get(Reflection.getOrCreateKotlinClass(Provider.class), null, null);
                    AppDatabase database = (AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null);
                    SubscriptionApi subscriptionApi =
                            (SubscriptionApi) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionApi.class), null, null);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                    // Both values come from the same unqualified Provider binding: vendor is its
                    // id and customer is its customerId.
                    long vendor = vendorProvider.id;
                    long customer = customerProvider.customerId;
                    return new SubscriptionRepository(userSession, clock, sessionStore, token, vendor, customer,
                            database, subscriptionApi, ioDispatcher);
                }
        }
    }
}
