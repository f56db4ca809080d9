/*
 * Serves as a two-argument lambda whose behaviour is fixed by index. Cases 0, 1 and the default
 * are Koin definitions that resolve dependencies from the scope and construct a service. Case 2
 * maps a HomeCardModel to its cache key through RecommendationMapper. Index 0 builds an SmsFactory
 * over the recommendation repository, and 1 an SmsApi from the Retrofit qualified as Sms. Any
 * other index builds a SessionHolder over the provider's id, the session API and the IO
 * dispatcher.
 */
package app.di;

import app.usecase.SmsFactory;

import app.data.RecommendationRepository;
import app.data.SessionHolder;

import app.network.QualifierNames;

import app.recommendation.SessionApi;
import app.recommendation.SmsApi;

import app.ui3.HomeCardModel;
import app.ui3.RecommendationMapper;

import retrofit2.Retrofit;

import kotlinx.coroutines.Dispatchers;

import eu.obvano.core.model.Provider;

import kotlin.jvm.functions.Function2;

import org.koin.core.qualifier.QualifierKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import kotlinx.coroutines.CoroutineDispatcher;

import org.koin.core.scope.Scope;

/**
 * Builds one dependency per index. Case 2 differs: it takes a position and a HomeCardModel and
 * returns that model's key.
 */
public final class MiscServiceDefinitions implements Function2 {
    /**
     * Fixes the case for the instance's lifetime; callers must pass the argument types that case
     * casts to, or invoke throws ClassCastException.
     */
    public final int index;

    public MiscServiceDefinitions(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments are cast inside each case because case 2 receives an Integer and a
        // HomeCardModel instead of a Scope and parameters.
        switch (this.index) {
            case 0:
                Scope scope = (Scope) obj;
                ParametersHolder holder = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(holder, "it");
                return new SmsFactory((RecommendationRepository) scope.get(Reflection.getOrCreateKotlinClass(RecommendationRepository.class), null, null));
            case 1:
                Scope scope2 = (Scope) obj;
                ParametersHolder holder2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope2, "$this$single");
                Intrinsics.checkNotNullParameter(holder2, "it");
                Retrofit componentProvider = (Retrofit) scope2.get(Reflection.getOrCreateKotlinClass(Retrofit.class), QualifierKt.named(QualifierNames.Sms), null);
                return (SmsApi) componentProvider.create(SmsApi.class);
            // The Integer position is unboxed and then discarded, so the key depends only on the
            // model; a null first argument would still fail at the unboxing.
            case 2:
                ((Integer) obj).intValue();
                HomeCardModel model = (HomeCardModel) obj2;
                // A null model fails here, before the mapper is reached.
                Intrinsics.checkNotNullParameter(model, "model");
                return RecommendationMapper.cacheKey(model);
            default:
                Scope scope3 = (Scope) obj;
                ParametersHolder holder3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope3, "$this$single");
                Intrinsics.checkNotNullParameter(holder3, "it");
                // Only the provider's id field is handed on, so the SessionHolder keeps the value
                // read at this moment rather than the Provider object.
                Provider provider = (Provider) scope3.get(Reflection.getOrCreateKotlinClass(Provider.class), null, null);
                SessionApi sessionApi = (SessionApi) scope3.get(Reflection.getOrCreateKotlinClass(SessionApi.class), null, null);
                CoroutineDispatcher coroutineContextHolder = Dispatchers.getDefault();
                CoroutineDispatcher ioDispatchers = Dispatchers.getIO();
                return new SessionHolder(provider.id, sessionApi, ioDispatchers);
        }
    }
}
