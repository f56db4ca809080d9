package app.di;

import D.u0_2;

import Hd.I_2;

import android.content.Context;

import androidx.media3.datasource.DefaultDataSource;

import app.api.VodApi;
import app.common.ScopeFunction;
import app.config.NamedQualifiers;
import app.repository.AppInfoRepository;
import app.usecase.ChannelRepository;
import app.repository.ContentRepository;
import app.repository.ProfileRepository;
import app.ui.home.HomeViewModel;
import app.usecase.BannerUseCase;
import app.usecase.ChannelProfileUseCase;
import app.usecase.DeviceUseCase;
import app.usecase.FavoritesRepository;
import app.usecase.SubscriptionUseCase;

import eu.obvano.core.model.Device;

import j$.time.Clock;

import lc.A_2;

/**
 * The receiver is cast inside each case because case 4 does not receive a scope.
 */
public final class MediaDefinitions implements kc.p_2 {
    public final int kind;

    public MediaDefinitions(int kind) {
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
                    Clock clock = (Clock) scope.a(null, null, A_2.a(Clock.class));
                    ProfileRepository profileRepository =
                            (ProfileRepository) scope.a(null, null, A_2.a(ProfileRepository.class));
                    return new FavoritesRepository(channelRepository, clock, profileRepository);
                }
            case 1:
                {
                    Cd.b_2 scope = (Cd.b_2) receiver;
                    return (VodApi) ((I_2) scope.a(Ad.b_2.p(NamedQualifiers.MAIN_API), null, A_2.a(I_2.class)))
                            .b(VodApi.class);
                }
            case 2:
                {
                    Cd.b_2 scope = (Cd.b_2) receiver;
                    Context context = u0_2.d(scope);
                    // Looked up by the Hc.u_2 type but cast to Hc.d_2.a_2, so the instance
                    // registered for Hc.u_2 must also be an Hc.d_2.a_2 or this cast throws.
                    Hc.d_2.a_2 callFactory = (Hc.d_2.a_2) scope.a(null, null, A_2.a(Hc.u_2.class));
                    B2.b_2.a_2 httpDataSourceFactory = new B2.b_2.a_2(callFactory);
                    // DefaultDataSource reads local files, assets and content URIs itself and
                    // hands network URIs to the wrapped HTTP factory.
                    return new DefaultDataSource.Factory(context, httpDataSourceFactory);
                }
            case 3:
                {
                    Cd.b_2 scope = (Cd.b_2) receiver;
                    DeviceUseCase deviceUseCase = (DeviceUseCase) scope.a(null, null, A_2.a(DeviceUseCase.class));
                    ContentRepository contentRepository =
                            (ContentRepository) scope.a(null, null, A_2.a(ContentRepository.class));
                    Clock clock = (Clock) scope.a(null, null, A_2.a(Clock.class));
                    SubscriptionUseCase subscriptionUseCase =
                            (SubscriptionUseCase) scope.a(null, null, A_2.a(SubscriptionUseCase.class));
                    ChannelProfileUseCase channelProfileUseCase =
                            (ChannelProfileUseCase) scope.a(null, null, A_2.a(ChannelProfileUseCase.class));
                    BannerUseCase bannerUseCase = (BannerUseCase) scope.a(null, null, A_2.a(BannerUseCase.class));
                    return new HomeViewModel(deviceUseCase, contentRepository, clock, subscriptionUseCase,
                            channelProfileUseCase, bannerUseCase);
                }
            case 4:
                {
                    // Here the receiver is ignored and the parameters must be a Device; the result
                    // is its id, not a new object.
                    Device device = (Device) parameters;
                    return device.id;
                }
            default:
                {
                    Cd.b_2 scope = (Cd.b_2) receiver;
                    Context context = u0_2.d(scope);
                    Dc.c_2 defaultDispatcher = wc.P_2.a;
                    Dc.b_2 ioDispatcher = Dc.b_2.y;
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
