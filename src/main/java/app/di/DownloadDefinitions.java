package app.di;

import D.u0_2;

import Hd.I_2;

import android.content.SharedPreferences;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.cache.Cache;

import app.api.DeviceApi;
import app.config.NamedQualifiers;
import app.repository.MediaStoreRepository;
import app.repository.MediaStoreTask;
import app.repository.ProfileRepository;
import app.repository.SubscriptionRepository;
import app.storage.UserStore;
import app.ui.account.AccountViewModel;
import app.usecase.ChannelListUseCase;
import app.usecase.ChannelProfileUseCase;

import java.util.concurrent.Executors;

import lc.A_2;

import wc.P_2;

/**
 * kind selects what k builds; any value other than 0 to 3 builds the MediaStoreRepository.
 */
public final class DownloadDefinitions implements kc.p_2 {
    public final int kind;

    public DownloadDefinitions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object k(Object receiver, Object parameters) {
        Cd.b_2 scope = (Cd.b_2) receiver;
        switch (kind) {
            case 0:
                {
                    ChannelListUseCase channelListUseCase =
                            (ChannelListUseCase) scope.a(null, null, A_2.a(ChannelListUseCase.class));
                    ProfileRepository profileRepository =
                            (ProfileRepository) scope.a(null, null, A_2.a(ProfileRepository.class));
                    return new ChannelProfileUseCase(channelListUseCase, profileRepository);
                }
            case 1:
                return (DeviceApi) ((I_2) scope.a(Ad.b_2.p(NamedQualifiers.MAIN_API), null, A_2.a(I_2.class)))
                        .b(DeviceApi.class);
            case 2:
                {
                    // Work runs on a fixed pool of six threads created here; the manager shares
                    // the scope's Cache and the "upstream" DataSource.Factory.
                    R2.h_2 downloadManager = new R2.h_2(u0_2.d(scope), (y2.a_2) scope.a(null, null, A_2.a(y2.a_2.class)),
                            (Cache) scope.a(null, null, A_2.a(Cache.class)),
                            (DataSource.Factory) scope.a(Ad.b_2.q("upstream"), null,
                            A_2.a(DataSource.Factory.class)), Executors.newFixedThreadPool(6));
                    // With downloads_wifi_only unset, the default true applies and gives 2; an
                    // explicit false gives 1.
                    int requirements = ((SharedPreferences) scope.a(null, null, A_2.a(SharedPreferences.class)))
                            .getBoolean("downloads_wifi_only", true) ? 2 : 1;
                    downloadManager.d(new S2.a_2(requirements));
                    // Caps the number of parallel downloads at three.
                    if (downloadManager.j != 3) {
                        // Reached only when the value differs, so a manager already at 3 gets no
                        // counter bump and no message.
                        downloadManager.j = 3;
                        downloadManager.f++;
                        downloadManager.c.obtainMessage(5, 3, 0).sendToTarget();
                    }
                    return downloadManager;
                }
            case 3:
                {
                    UserStore userRepository = (UserStore) scope.a(null, null, A_2.a(UserStore.class));
                    SubscriptionRepository subscriptionRepository =
                            (SubscriptionRepository) scope.a(null, null, A_2.a(SubscriptionRepository.class));
                    return new AccountViewModel(userRepository, subscriptionRepository);
                }
            default:
                {
                    u0_2.d(scope).getContentResolver();
                    Dc.c_2 defaultDispatcher = P_2.a;
                    MediaStoreRepository repository = new MediaStoreRepository();
                    B4.j_2.l(new MediaStoreTask());
                    return repository;
                }
        }
    }
}
