package app.di;

import Hd.I_2;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;

import app.api.RecordingApi;
import app.api.SubscriptionApi;
import app.config.NamedQualifiers;
import app.database.AppDatabase;
import app.usecase.ChannelRepository;
import app.repository.EpgRepository;
import app.repository.SubscriptionRepository;
import app.repository.VodRepository;
import app.storage.AppPreferences;
import app.storage.SessionStore;
import app.ui.channelgroups.ChannelGroupViewModel;
import app.usecase.ChannelListUseCase;

import eu.obvano.core.model.Provider;

import j$.time.Clock;

import java.util.List;

import lc.A_2;

import wc.P_2;

/**
 * kind selects what k builds; unlike the scope-only definitions, case 3 also reads the parameters
 * passed by the caller.
 */
public final class CacheDefinitions implements kc.p_2 {
    public final int kind;

    public CacheDefinitions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object k(Object receiver, Object parameters) {
        switch (kind) {
            case 0:
                {
                    Cd.b_2 scope = (Cd.b_2) receiver;
                    ChannelRepository channelRepository =
                            (ChannelRepository) scope.a(null, null, A_2.a(ChannelRepository.class));
                    EpgRepository epgRepository = (EpgRepository) scope.a(null, null, A_2.a(EpgRepository.class));
                    VodRepository vodRepository = (VodRepository) scope.a(null, null, A_2.a(VodRepository.class));
                    return new ChannelListUseCase(channelRepository, epgRepository, vodRepository);
                }
            case 1:
                {
                    Cd.b_2 scope = (Cd.b_2) receiver;
                    return (RecordingApi) ((I_2) scope.a(Ad.b_2.p(NamedQualifiers.MAIN_API), null, A_2.a(I_2.class)))
                            .b(RecordingApi.class);
                }
            case 2:
                {
                    Cd.b_2 scope = (Cd.b_2) receiver;
                    // The factory is configured through direct field writes and returned as a
                    // factory; its Cache is the unqualified one and its upstream is the
                    // DataSource.Factory named "upstream".
                    CacheDataSource.Factory factory = new CacheDataSource.Factory();
                    factory.a = (Cache) scope.a(null, null, A_2.a(Cache.class));
                    factory.d = (DataSource.Factory) scope.a(Ad.b_2.q("upstream"), null,
                            A_2.a(DataSource.Factory.class));
                    factory.c = true;
                    factory.e = 2;
                    return factory;
                }
            case 3:
                {
                    Cd.b_2 scope = (Cd.b_2) receiver;
                    zd.a_2 params = (zd.a_2) parameters;
                    // The channel groups come from the caller's parameters, looked up by the List
                    // type, not from the scope.
                    List channelGroups = (List) params.a(A_2.a(List.class));
                    ChannelRepository channelRepository =
                            (ChannelRepository) scope.a(null, null, A_2.a(ChannelRepository.class));
                    return new ChannelGroupViewModel(channelRepository, channelGroups);
                }
            default:
                {
                    Cd.b_2 scope = (Cd.b_2) receiver;
                    AppPreferences userSession = (AppPreferences) scope.a(null, null, A_2.a(AppPreferences.class));
                    Clock clock = (Clock) scope.a(null, null, A_2.a(Clock.class));
                    SessionStore sessionStore = (SessionStore) scope.a(null, null, A_2.a(SessionStore.class));
                    // The token is read once here, so a later token change does not reach this
                    // repository.
                    String token = ((AppPreferences) scope.a(null, null, A_2.a(AppPreferences.class))).getUserToken();
                    // Vendor and customer IDs both come from a Provider resolved with the same
                    // key.
                    Provider vendorProvider = (Provider) scope.a(null, null, A_2.a(Provider.class));
                    Provider customerProvider = (Provider) scope.a(null, null, A_2.a(Provider.class));
                    AppDatabase database = (AppDatabase) scope.a(null, null, A_2.a(AppDatabase.class));
                    SubscriptionApi subscriptionApi =
                            (SubscriptionApi) scope.a(null, null, A_2.a(SubscriptionApi.class));
                    Dc.c_2 defaultDispatcher = P_2.a;
                    Dc.b_2 ioDispatcher = Dc.b_2.y;
                    long vendor = vendorProvider.vendorId;
                    long customer = customerProvider.customerId;
                    // vendor and customer are both long and adjacent, so swapping them still
                    // compiles; keep vendor before customer.
                    return new SubscriptionRepository(userSession, clock, sessionStore, token, vendor, customer,
                            database, subscriptionApi, ioDispatcher);
                }
        }
    }
}
