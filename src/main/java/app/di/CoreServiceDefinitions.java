package app.di;

import app.data.CategoryRecommendationCache;
import app.data.ProfileSource;

import app.network.QualifierNames;

import app.recommendation.MwApi;
import app.recommendation.ProfileApi;

import app.session.ClientInfo;

import app.usecase.ProviderFactory;

import coroutines.bridge.ComponentProvider;

import dispatchers.DispatcherHolder;

import functions.Function2;

import helpers.Qualifiers;

import jvm.Intrinsics;
import jvm.Reflection;

import parameters.ParametersHolder;

import scheduling.CoroutineContextHolder;
import scheduling.IoDispatchers;

import scope.Scope;

/**
 * Builds one dependency per index. The scope supplies dependencies, and the parameters holder is
 * checked but never read.
 */
public final class CoreServiceDefinitions implements Function2 {
    public final int index;

    public CoreServiceDefinitions(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder holder = (ParametersHolder) obj2;
        // Index 0 builds the provider factory and 1 the Mw API. Any other index builds the
        // ProfileSource.
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(holder, "it");
                return new ProviderFactory((CategoryRecommendationCache) scope.get(null, null, Reflection.getOrCreateKotlinClass(CategoryRecommendationCache.class)));
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(holder, "it");
                // The qualifier must match the name the ComponentProvider was registered under, or
                // the lookup will not find it.
                ComponentProvider componentProvider = (ComponentProvider) scope.get(Qualifiers.named(QualifierNames.Mw), null, Reflection.getOrCreateKotlinClass(ComponentProvider.class));
                return (MwApi) componentProvider.create(MwApi.class);
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(holder, "it");
                ClientInfo clientInfo = (ClientInfo) scope.get(null, null, Reflection.getOrCreateKotlinClass(ClientInfo.class));
                ProfileApi profileApi = (ProfileApi) scope.get(null, null, Reflection.getOrCreateKotlinClass(ProfileApi.class));
                CoroutineContextHolder coroutineContextHolder = DispatcherHolder.DEFAULT;
                IoDispatchers ioDispatchers = IoDispatchers.INSTANCE;
                // ProfileSource gets the IO dispatchers, not the default holder read on the line
                // above.
                return new ProfileSource(clientInfo, profileApi, ioDispatchers);
        }
    }
}
