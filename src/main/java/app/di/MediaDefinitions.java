/*
 * Koin definitions selected by kind: a favorites repository, a Retrofit VOD API, a media3 data
 * source factory over the shared OkHttpClient, the home view model, a device's id, and, for any
 * other kind, an AppInfoRepository. Kind 4 reads only parameters; the other branches resolve
 * collaborators from the Scope passed as receiver, each by Kotlin class.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

import android.content.Context;

import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;

import app.api.VodApi;
import app.common.ScopeFunction;
import app.config.NamedQualifiers;
import app.data.ProgramUseCase;
import app.data.SessionManager;
import app.repository.AppInfoRepository;
import app.repository.ContentRepository;
import app.ui.home.HomeViewModel;
import app.usecase.BannerUseCase;
import app.usecase.ChannelProfileUseCase;
import app.usecase.DeviceUseCase;
import app.usecase.FavoritesRepository;
import app.usecase.SubscriptionUseCase;

import eu.obvano.core.model.Device;

import java.time.Clock;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class MediaDefinitions implements Function2 {
    /**
     * Set once by the constructor; 0 to 4 pick explicit branches, and every other value builds the
     * AppInfoRepository.
     */
    public final int kind;

    public MediaDefinitions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        switch (kind) {
            case 0:
                {
                    Scope scope = (Scope) receiver;
                    SessionManager sessionManager =
                            (SessionManager) scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
                    Clock clock = (Clock) scope.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null);
                    ProgramUseCase programUseCase =
                            (ProgramUseCase) scope.get(Reflection.getOrCreateKotlinClass(ProgramUseCase.class), null, null);
                    // Each lookup goes to the unqualified binding of its type, so a qualified
                    // SessionManager or ProgramUseCase would need a qualifier added here.
                    return new FavoritesRepository(sessionManager, clock, programUseCase);
                }
            case 1:
                {
                    Scope scope = (Scope) receiver;
                    // Resolves the Retrofit under NamedQualifiers.MAIN_API; get throws when that
                    // qualified binding is missing.
                    return (VodApi) ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), QualifierKt.named(NamedQualifiers.MAIN_API), null))
                            .create(VodApi.class);
                }
            case 2:
                {
                    Scope scope = (Scope) receiver;
                    // androidContext returns the Context registered with the Koin application and
                    // throws when none was registered.
                    Context context = ModuleExtKt.androidContext(scope);
                    // Looked up by the OkHttpClient type and used as its Call.Factory.
                    Call.Factory callFactory = (Call.Factory) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
                    // HTTP and HTTPS reads go through OkHttp using this call factory.
                    OkHttpDataSource.Factory httpDataSourceFactory = new OkHttpDataSource.Factory(callFactory);
                    // DefaultDataSource.Factory serves file, asset, content and other local URIs
                    // itself and hands network URIs to the OkHttp factory.
                    return new DefaultDataSource.Factory(context, httpDataSourceFactory);
                }
            case 3:
                {
                    Scope scope = (Scope) receiver;
                    DeviceUseCase deviceUseCase = (DeviceUseCase) scope.get(Reflection.getOrCreateKotlinClass(DeviceUseCase.class), null, null);
                    ContentRepository contentRepository =
                            (ContentRepository) scope.get(Reflection.getOrCreateKotlinClass(ContentRepository.class), null, null);
                    // This resolves the same unqualified Clock binding that the favorites
                    // repository in case 0 uses.
                    Clock clock = (Clock) scope.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null);
                    SubscriptionUseCase subscriptionUseCase =
                            (SubscriptionUseCase) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionUseCase.class), null, null);
                    ChannelProfileUseCase channelProfileUseCase =
                            (ChannelProfileUseCase) scope.get(Reflection.getOrCreateKotlinClass(ChannelProfileUseCase.class), null, null);
                    BannerUseCase bannerUseCase = (BannerUseCase) scope.get(Reflection.getOrCreateKotlinClass(BannerUseCase.class), null, null);
                    return new HomeViewModel(deviceUseCase, contentRepository, clock, subscriptionUseCase,
                            channelProfileUseCase, bannerUseCase);
                }
            case 4:
                {
                    // Ignores the receiver; parameters must be a Device or the cast throws
                    // ClassCastException, and the branch returns that device's id field.
                    Device device = (Device) parameters;
                    return device.id;
                }
            default:
                {
                    Scope scope = (Scope) receiver;
                    Context context = ModuleExtKt.androidContext(scope);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                    Object companion = AppInfoRepository.Companion;
                    new ScopeFunction(scope, 2);
                    AppInfoRepository appInfoRepository = new AppInfoRepository();
                    context.getPackageManager();
                    context.getPackageName();
                    return appInfoRepository;
                }
        }
    }
}
