/*
 * Supplies Koin definitions selected by an index fixed at construction; each call resolves its
 * dependencies from the given scope and constructs one object. Index 0 wraps the vendor cache in a
 * ProviderBridge, and 1 creates ProviderApi from the Retrofit qualified as Provider. Index 2
 * builds a CastDataFactory from the client info, a Moshi adapter for CastCustomData, the
 * provider's name and the session. Any other index builds a CacheCleaner over the portal DAO on
 * the IO dispatcher.
 */
package app.di;

import app.usecase.ProviderBridge;

import app.data.CacheCleaner;
import app.data.VendorCache;

import app.data.dao.PortalDao;

import app.network.QualifierNames;

import app.recommendation.ProviderApi;

import app.player3.CastDataFactory;

import app.session.ClientInfo;
import app.session.Session;

import retrofit2.Retrofit;

import kotlinx.coroutines.Dispatchers;

import eu.obvano.core.model.CastCustomData;
import eu.obvano.core.model.Provider;

import kotlin.jvm.functions.Function2;

import org.koin.core.qualifier.QualifierKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import kotlinx.coroutines.CoroutineDispatcher;

import org.koin.core.scope.Scope;

public final class ProviderServiceDefinitions implements Function2 {
    /**
     * Chooses the branch; every index other than 0, 1 and 2 builds a CacheCleaner.
     */
    public final int index;

    public ProviderServiceDefinitions(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder holder = (ParametersHolder) obj2;
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(holder, "it");
                // VendorCache is resolved by type only, so an unqualified definition of it must be
                // visible from this scope.
                return new ProviderBridge((VendorCache) scope.get(Reflection.getOrCreateKotlinClass(VendorCache.class), null, null));
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(holder, "it");
                // The Provider qualifier picks which Retrofit creates the API, so it must
                // match the name the provider was registered under.
                Retrofit componentProvider = (Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), QualifierKt.named(QualifierNames.Provider), null);
                return (ProviderApi) componentProvider.create(ProviderApi.class);
            case 2:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(holder, "it");
                ClientInfo clientInfo = (ClientInfo) scope.get(Reflection.getOrCreateKotlinClass(ClientInfo.class), null, null);
                // The adapter comes from the scope's Moshi instance with no qualifier annotations,
                // so CastCustomData is serialised with whatever adapters that Moshi was built
                // with; the lookup runs on every invocation.
                JsonAdapter castData = ((Moshi) scope.get(Reflection.getOrCreateKotlinClass(Moshi.class), null, null)).adapter(CastCustomData.class, Util.NO_ANNOTATIONS, null);
                // Provider and Session are resolved in this order, but only the provider's name
                // string reaches the factory, not the Provider object.
                Provider provider = (Provider) scope.get(Reflection.getOrCreateKotlinClass(Provider.class), null, null);
                Session session = (Session) scope.get(Reflection.getOrCreateKotlinClass(Session.class), null, null);
                String providerName = provider.name;
                return new CastDataFactory(clientInfo, castData, providerName, session);
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(holder, "it");
                // The PortalDao is looked up without a qualifier, so an unqualified PortalDao
                // definition must be reachable from this scope.
                PortalDao providerStore = (PortalDao) scope.get(Reflection.getOrCreateKotlinClass(PortalDao.class), null, null);
                CoroutineDispatcher coroutineContextHolder = Dispatchers.getDefault();
                CoroutineDispatcher ioDispatchers = Dispatchers.getIO();
                // The cleaner gets the IO dispatcher, not the default one read above.
                return new CacheCleaner(providerStore, ioDispatchers);
        }
    }
}
