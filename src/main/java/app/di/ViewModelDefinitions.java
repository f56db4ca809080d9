/*
 * Groups six definition lambdas behind one index fixed at construction. Cases 0, 1 and the default
 * check their receiver under the single-definition name and build a WidevineFactory, an API from a
 * qualified Retrofit, and a ProgramUseCase. Cases 2 to 4 check it under the view-model name and
 * build the second password-reset step, the detail and the devices view models. Every dependency
 * comes from the scope by type, except the detail view model's id and content type, which come
 * from the definition parameters by position.
 */
package app.di;

import app.usecase.WidevineFactory;

import app.network.QualifierNames;

import app.recommendation.WidevineApi;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import app.login.ForgotPasswordStep2ViewModel;

import android.content.Context;

import app.api.DeviceApi;
import app.data.CategoryRecommendationCache;
import app.data.DeviceSource;
import app.detail.DetailViewModel;
import app.devices.DevicesViewModel;
import app.model.ContentType;
import app.recommendation.RecommendationApi;
import app.repository.EpgRepository;
import app.repository.RecordingRepository;
import app.repository.VodRepository;

import app.data.VendorCache;
import app.data.RecommendationRepository;
import app.data.ProgramUseCase;
import app.data.AccountService;

import kotlinx.coroutines.Dispatchers;

import app.data.dao.EpgUpdateDao;
import app.data.dao.EventDao;

import app.api.EpgApi;

import org.koin.core.scope.Scope;

import org.koin.core.qualifier.QualifierKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ViewModelDefinitions implements Function2 {
    /**
     * Selects one of the six branches; every value outside 0 to 4 builds a ProgramUseCase.
     */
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
                return new WidevineFactory((RecommendationRepository) scope.get(Reflection.getOrCreateKotlinClass(RecommendationRepository.class), null, null));
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(holder, "it");
                // The qualifier from QualifierNames selects which registered Retrofit builds this
                // API, so it must match the name that Retrofit was registered under.
                Retrofit componentProvider = (Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), QualifierKt.named(QualifierNames.Widevine), null);
                return (WidevineApi) componentProvider.create(WidevineApi.class);
            case 2:
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(holder, "it");
                // The first argument is an unqualified String resolved by type, so the view model
                // receives whichever String definition this scope can see; the three lookups run
                // left to right before construction.
                return new ForgotPasswordStep2ViewModel((String) scope.get(Reflection.getOrCreateKotlinClass(String.class), null, null), (AccountService) scope.get(Reflection.getOrCreateKotlinClass(AccountService.class), null, null), (VendorCache) scope.get(Reflection.getOrCreateKotlinClass(VendorCache.class), null, null));
            case 3:
                // Cases 3 and 4 are view model definitions too. An item's detail: its id and type
                // are the parameters.
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                // holder.elementAt reads parameters by position, so callers must pass the id first
                // and the ContentType second, for example parametersOf(42L, type); swapping them
                // or passing fewer makes the typed lookup fail. The six remaining dependencies
                // come from the scope.
                return new DetailViewModel((Long) holder.elementAt(0, Reflection.getOrCreateKotlinClass(Long.class)), (ContentType) holder.elementAt(1, Reflection.getOrCreateKotlinClass(ContentType.class)), (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (VodRepository) scope.get(Reflection.getOrCreateKotlinClass(VodRepository.class), null, null), (EpgRepository) scope.get(Reflection.getOrCreateKotlinClass(EpgRepository.class), null, null), (RecordingRepository) scope.get(Reflection.getOrCreateKotlinClass(RecordingRepository.class), null, null), (RecommendationApi) scope.get(Reflection.getOrCreateKotlinClass(RecommendationApi.class), null, null), (CategoryRecommendationCache) scope.get(Reflection.getOrCreateKotlinClass(CategoryRecommendationCache.class), null, null));
            case 4:
                // The customer's devices over the middleware's device calls.
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                // The DeviceSource is built inside the definition on each view-model creation
                // rather than resolved from the scope, so each view model gets its own, running on
                // the IO dispatcher.
                return new DevicesViewModel(new DeviceSource((DeviceApi) scope.get(Reflection.getOrCreateKotlinClass(DeviceApi.class), null, null), Dispatchers.getIO()));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(holder, "it");
                // The three lookups run in this order, so a missing definition for a later one
                // fails only after the earlier ones were resolved.
                EpgUpdateDao epgUpdateDao = (EpgUpdateDao) scope.get(Reflection.getOrCreateKotlinClass(EpgUpdateDao.class), null, null);
                EpgApi epgApi = (EpgApi) scope.get(Reflection.getOrCreateKotlinClass(EpgApi.class), null, null);
                EventDao eventDao = (EventDao) scope.get(Reflection.getOrCreateKotlinClass(EventDao.class), null, null);
                CoroutineDispatcher coroutineContextHolder = Dispatchers.getDefault();
                CoroutineDispatcher ioDispatchers = Dispatchers.getIO();
                // The constructor order is epg dao, event dao, EPG API, which differs from the
                // order they are resolved in.
                return new ProgramUseCase(epgUpdateDao, eventDao, epgApi, ioDispatchers);
        }
    }
}
