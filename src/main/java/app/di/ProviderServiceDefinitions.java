package app.di;

import app.usecase.ProviderBridge;

import app.data.CacheCleaner;
import app.data.VendorCache;

import app.data.dao.ProviderStore;

import app.network.QualifierNames;

import app.recommendation.ProviderApi;

import app.player3.CastDataFactory;

import app.session.ClientInfo;
import app.session.Session;

import coroutines.bridge.ComponentProvider;

import dispatchers.DispatcherHolder;

import eu.obvano.core.model.CastCustomData;
import eu.obvano.core.model.Provider;

import functions.Function2;

import helpers.Qualifiers;

import json.JsonAdapter;
import json.Moshi;

import jsonutil.Util;

import jvm.Intrinsics;
import jvm.Reflection;

import parameters.ParametersHolder;

import scheduling.CoroutineContextHolder;
import scheduling.IoDispatchers;

import scope.Scope;

/**
 * Builds one dependency per index: 0 is the bridge, 1 the provider API, 2 the cast data factory,
 * and any other index the cache cleaner.
 */
public final class ProviderServiceDefinitions implements Function2 {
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
                return new ProviderBridge((VendorCache) scope.get(null, null, Reflection.getOrCreateKotlinClass(VendorCache.class)));
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(holder, "it");
                // The Provider qualifier picks which ComponentProvider creates the API, so it must
                // match the name the provider was registered under.
                ComponentProvider componentProvider = (ComponentProvider) scope.get(Qualifiers.named(QualifierNames.Provider), null, Reflection.getOrCreateKotlinClass(ComponentProvider.class));
                return (ProviderApi) componentProvider.create(ProviderApi.class);
            case 2:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(holder, "it");
                ClientInfo clientInfo = (ClientInfo) scope.get(null, null, Reflection.getOrCreateKotlinClass(ClientInfo.class));
                // The adapter targets CastCustomData with no annotations, using whatever mapping
                // the shared Moshi instance carries.
                JsonAdapter castData = ((Moshi) scope.get(null, null, Reflection.getOrCreateKotlinClass(Moshi.class))).adapter(CastCustomData.class, Util.NO_ANNOTATIONS, null);
                Provider provider = (Provider) scope.get(null, null, Reflection.getOrCreateKotlinClass(Provider.class));
                Session session = (Session) scope.get(null, null, Reflection.getOrCreateKotlinClass(Session.class));
                // Only the name string is handed on, so the factory keeps the name as it was when
                // the factory was created.
                String providerName = provider.name;
                return new CastDataFactory(clientInfo, castData, providerName, session);
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(holder, "it");
                ProviderStore providerStore = (ProviderStore) scope.get(null, null, Reflection.getOrCreateKotlinClass(ProviderStore.class));
                CoroutineContextHolder coroutineContextHolder = DispatcherHolder.DEFAULT;
                IoDispatchers ioDispatchers = IoDispatchers.INSTANCE;
                // The cleaner gets the IO dispatchers, not the default holder read above.
                return new CacheCleaner(providerStore, ioDispatchers);
        }
    }
}
