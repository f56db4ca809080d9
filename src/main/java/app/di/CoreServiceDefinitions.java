/*
 * Acts as a Koin definition lambda whose branch is fixed by the index given at construction. Koin
 * calls invoke with the resolving scope and the definition parameters, and the chosen case looks
 * up its dependencies in that scope and builds one object. Index 0 yields a ProviderFactory over
 * the category recommendation cache, and 1 a MwApi created by the Retrofit registered under the Mw
 * qualifier. Any other index yields a ProfileSource over the client info, the profile API and the
 * IO dispatcher. Each call constructs a new object; how often Koin calls it depends on how the
 * definition is registered.
 */
package app.di;

import app.data.CategoryRecommendationCache;
import app.data.ProfileSource;

import app.network.QualifierNames;

import app.recommendation.MwApi;
import app.recommendation.ProfileApi;

import app.session.ClientInfo;

import app.usecase.ProviderFactory;

import retrofit2.Retrofit;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function2;

import org.koin.core.qualifier.QualifierKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import kotlinx.coroutines.CoroutineDispatcher;

import org.koin.core.scope.Scope;

public final class CoreServiceDefinitions implements Function2 {
    /**
     * Selects the branch invoke runs for this instance's whole lifetime; every value other than 0
     * and 1 falls to the ProfileSource branch.
     */
    public final int index;

    public CoreServiceDefinitions(int i) {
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
                // The cache is looked up by type alone, with no qualifier or parameters, so an
                // unqualified CategoryRecommendationCache definition must be reachable from this
                // scope.
                return new ProviderFactory((CategoryRecommendationCache) scope.get(Reflection.getOrCreateKotlinClass(CategoryRecommendationCache.class), null, null));
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(holder, "it");
                // The qualifier must match the name the Retrofit was registered under, or
                // the lookup will not find it.
                Retrofit componentProvider = (Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), QualifierKt.named(QualifierNames.Mw), null);
                // Retrofit generates the MwApi implementation from the interface's annotations, so
                // the base URL and converters come from the Retrofit instance resolved above.
                return (MwApi) componentProvider.create(MwApi.class);
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(holder, "it");
                // ClientInfo and ProfileApi are both resolved before the constructor runs, so a
                // missing definition for either fails here, before any ProfileSource exists.
                ClientInfo clientInfo = (ClientInfo) scope.get(Reflection.getOrCreateKotlinClass(ClientInfo.class), null, null);
                ProfileApi profileApi = (ProfileApi) scope.get(Reflection.getOrCreateKotlinClass(ProfileApi.class), null, null);
                CoroutineDispatcher coroutineContextHolder = Dispatchers.getDefault();
                CoroutineDispatcher ioDispatchers = Dispatchers.getIO();
                // ProfileSource gets the IO dispatcher, not the default one read on the line
                // above.
                return new ProfileSource(clientInfo, profileApi, ioDispatchers);
        }
    }
}
