package app.di;

import app.usecase.WidevineFactory;

import support.ParameterHelper;

import app.network.QualifierNames;

import app.recommendation.WidevineApi;

import coroutines.bridge.ComponentProvider;

import jvm.Reflection;
import jvm.Intrinsics;

import app.login.ForgotPasswordStep2ViewModel;

import app.data.VendorCache;
import app.data.RecommendationRepository;
import app.data.ProgramUseCase;
import app.data.AccountService;

import dispatchers.DispatcherHolder;

import app.data.dao.EpgUpdateDao;
import app.data.dao.ProviderPreferences;

import app.recommendation.ProgramDao;

import scope.Scope;

import helpers.Qualifiers;

import functions.Function2;

import parameters.ParametersHolder;

import scheduling.CoroutineContextHolder;
import scheduling.IoDispatchers;

/**
 * Cases 0, 1 and default are single definitions. Case 2 is a view model definition, hence its
 * different receiver name.
 */
public final class ViewModelDefinitions implements Function2 {
    public final int index;

    public ViewModelDefinitions(int i) {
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
                return new WidevineFactory((RecommendationRepository) scope.get(null, null, Reflection.getOrCreateKotlinClass(RecommendationRepository.class)));
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(holder, "it");
                ComponentProvider componentProvider = (ComponentProvider) scope.get(Qualifiers.named(QualifierNames.Widevine), null, Reflection.getOrCreateKotlinClass(ComponentProvider.class));
                return (WidevineApi) componentProvider.create(WidevineApi.class);
            case 2:
                // This check uses the view model receiver name, unlike the single definitions.
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(holder, "it");
                // The String is resolved by type with no qualifier, so it takes the unqualified
                // String binding in scope. The arguments are in the order text, account service,
                // vendor cache.
                return new ForgotPasswordStep2ViewModel((String) scope.get(null, null, Reflection.getOrCreateKotlinClass(String.class)), (AccountService) scope.get(null, null, Reflection.getOrCreateKotlinClass(AccountService.class)), (VendorCache) scope.get(null, null, Reflection.getOrCreateKotlinClass(VendorCache.class)));
            default:
                // The receiver and parameter names that other cases check explicitly are passed to
                // the class lookup helper here.
                EpgUpdateDao epgUpdateDao = (EpgUpdateDao) scope.get(null, null, ParameterHelper.checkAndGetClass(scope, "$this$single", holder, "it", EpgUpdateDao.class));
                ProgramDao programDao = (ProgramDao) scope.get(null, null, Reflection.getOrCreateKotlinClass(ProgramDao.class));
                ProviderPreferences providerPreferences = (ProviderPreferences) scope.get(null, null, Reflection.getOrCreateKotlinClass(ProviderPreferences.class));
                CoroutineContextHolder coroutineContextHolder = DispatcherHolder.DEFAULT;
                IoDispatchers ioDispatchers = IoDispatchers.INSTANCE;
                // The constructor order is epg dao, preferences, program dao, which differs from
                // the order they are resolved in.
                return new ProgramUseCase(epgUpdateDao, providerPreferences, programDao, ioDispatchers);
        }
    }
}
