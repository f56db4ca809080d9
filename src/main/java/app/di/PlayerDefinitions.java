package app.di;

import D.u0_2;

import Hd.I_2;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.api.EpgApi;
import app.api.TimeshiftApi;
import app.config.NamedQualifiers;
import app.repository.PlayerRepository;
import app.repository.PvrPlaybackService;
import app.repository.RecordingRepository;
import app.repository.SubscriptionRepository;
import app.repository.TimeshiftPlaybackService;
import app.storage.HistoryStore;
import app.storage.SessionStore;
import app.ui.catchup.CatchupViewModel;
import app.usecase.FavoritesRepository;
import app.usecase.SubscriptionUseCase;

import j$.time.Clock;

import lc.A_2;

/**
 * kind selects what k builds; any value other than 0 to 3 builds the TimeshiftPlaybackService.
 */
public final class PlayerDefinitions implements kc.p_2 {
    public final int kind;

    public PlayerDefinitions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object k(Object receiver, Object parameters) {
        Cd.b_2 scope = (Cd.b_2) receiver;
        switch (kind) {
            case 0:
                {
                    RecordingRepository recordingRepository =
                            (RecordingRepository) scope.a(null, null, A_2.a(RecordingRepository.class));
                    SubscriptionRepository subscriptionRepository =
                            (SubscriptionRepository) scope.a(null, null, A_2.a(SubscriptionRepository.class));
                    return new SubscriptionUseCase(subscriptionRepository, recordingRepository);
                }
            case 1:
                // Built from the I_2 registered under MAIN_API, like the other API definitions.
                return (EpgApi) ((I_2) scope.a(Ad.b_2.p(NamedQualifiers.MAIN_API), null, A_2.a(I_2.class)))
                        .b(EpgApi.class);
            case 2:
                {
                    // Passes the application context, so the created object keeps no reference to
                    // a shorter-lived context.
                    Context applicationContext = u0_2.d(scope).getApplicationContext();
                    return new y2.b_2(applicationContext, "exoplayer_internal.db", null, 1);
                }
            case 3:
                {
                    // Time comes from the Clock registered in the scope, not the system clock, so
                    // whatever Clock is registered there drives this view model.
                    Clock clock = (Clock) scope.a(null, null, A_2.a(Clock.class));
                    PlayerRepository masterPlayer = (PlayerRepository) scope.a(null, null, A_2.a(PlayerRepository.class));
                    FavoritesRepository favoritesRepository =
                            (FavoritesRepository) scope.a(null, null, A_2.a(FavoritesRepository.class));
                    PvrPlaybackService pvrPlaybackService =
                            (PvrPlaybackService) scope.a(null, null, A_2.a(PvrPlaybackService.class));
                    TimeshiftPlaybackService timeshiftPlaybackService =
                            (TimeshiftPlaybackService) scope.a(null, null, A_2.a(TimeshiftPlaybackService.class));
                    SavedStateHandle savedStateHandle =
                            (SavedStateHandle) scope.a(null, null, A_2.a(SavedStateHandle.class));
                    // The constructor takes the timeshift service before the PVR service, the
                    // reverse of the lookup order above; keep these positions when editing.
                    return new CatchupViewModel(clock, masterPlayer, favoritesRepository, timeshiftPlaybackService,
                            pvrPlaybackService, savedStateHandle);
                }
            default:
                {
                    TimeshiftApi timeshiftApi = (TimeshiftApi) scope.a(null, null, A_2.a(TimeshiftApi.class));
                    SessionStore sessionStore = (SessionStore) scope.a(null, null, A_2.a(SessionStore.class));
                    HistoryStore historyStore = (HistoryStore) scope.a(null, null, A_2.a(HistoryStore.class));
                    Dc.c_2 defaultDispatcher = wc.P_2.a;
                    Dc.b_2 ioDispatcher = Dc.b_2.y;
                    return new TimeshiftPlaybackService(timeshiftApi, sessionStore, historyStore, ioDispatcher);
                }
        }
    }
}
