package app.di;

import app.usecase.SmsFactory;

import app.data.RecommendationRepository;
import app.data.SessionHolder;

import app.network.QualifierNames;

import app.recommendation.SessionApi;
import app.recommendation.SmsApi;

import app.imagecard.CardModel;
import app.imagecard.CardModels;

import coroutines.bridge.ComponentProvider;

import dispatchers.DispatcherHolder;

import eu.obvano.core.model.Provider;

import functions.Function2;

import helpers.Qualifiers;

import jvm.Intrinsics;
import jvm.Reflection;

import parameters.ParametersHolder;

import scheduling.CoroutineContextHolder;
import scheduling.IoDispatchers;

import scope.Scope;

/**
 * Builds one dependency per index. Case 2 differs: it takes a position and a CardModel and returns
 * that model's key.
 */
public final class MiscServiceDefinitions implements Function2 {
    public final int index;

    public MiscServiceDefinitions(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments are cast inside each case because case 2 receives an Integer and a CardModel
        // instead of a Scope and parameters.
        switch (this.index) {
            case 0:
                Scope scope = (Scope) obj;
                ParametersHolder holder = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(holder, "it");
                return new SmsFactory((RecommendationRepository) scope.get(null, null, Reflection.getOrCreateKotlinClass(RecommendationRepository.class)));
            case 1:
                Scope scope2 = (Scope) obj;
                ParametersHolder holder2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope2, "$this$single");
                Intrinsics.checkNotNullParameter(holder2, "it");
                ComponentProvider componentProvider = (ComponentProvider) scope2.get(Qualifiers.named(QualifierNames.Sms), null, Reflection.getOrCreateKotlinClass(ComponentProvider.class));
                return (SmsApi) componentProvider.create(SmsApi.class);
            case 2:
                ((Integer) obj).intValue();
                CardModel model = (CardModel) obj2;
                Intrinsics.checkNotNullParameter(model, "model");
                return CardModels.key(model);
            default:
                Scope scope3 = (Scope) obj;
                ParametersHolder holder3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope3, "$this$single");
                Intrinsics.checkNotNullParameter(holder3, "it");
                Provider provider = (Provider) scope3.get(null, null, Reflection.getOrCreateKotlinClass(Provider.class));
                SessionApi sessionApi = (SessionApi) scope3.get(null, null, Reflection.getOrCreateKotlinClass(SessionApi.class));
                CoroutineContextHolder coroutineContextHolder = DispatcherHolder.DEFAULT;
                IoDispatchers ioDispatchers = IoDispatchers.INSTANCE;
                // Only the provider id is passed, read once when the holder is built.
                return new SessionHolder(provider.id, sessionApi, ioDispatchers);
        }
    }
}
