/*
 * Koin definitions selected by kind: a subscription use case, a Retrofit EPG API, a media3
 * database provider, the catch-up view model and, for any other kind, the timeshift playback
 * service. Every branch reads collaborators from the Scope passed as receiver. The catch-up view
 * model pulls in the player repository, favorites repository and PVR and timeshift services, types
 * that the other definitions classes construct.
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

import androidx.media3.database.StandaloneDatabaseProvider;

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

import java.time.Clock;

/**
 * kind selects what invoke builds; any value other than 0 to 3 builds the TimeshiftPlaybackService.
 */
public final class PlayerDefinitions implements Function2 {
    public final int kind;

    public PlayerDefinitions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        switch (kind) {
            case 0:
                {
                    RecordingRepository recordingRepository =
                            (RecordingRepository) scope.get(Reflection.getOrCreateKotlinClass(RecordingRepository.class), null, null);
                    SubscriptionRepository subscriptionRepository =
                            (SubscriptionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null);
                    // The argument order is the subscription repository first and the recording
                    // repository second, the reverse of the lookups.
                    return new SubscriptionUseCase(subscriptionRepository, recordingRepository);
                }
            case 1:
                // Built from the Retrofit registered under MAIN_API, like the other API definitions.
                return (EpgApi) ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), QualifierKt.named(NamedQualifiers.MAIN_API), null))
                        .create(EpgApi.class);
            case 2:
                {
                    // The application context is used so the provider does not hold on to a
                    // shorter-lived activity or service context.
                    Context applicationContext = ModuleExtKt.androidContext(scope).getApplicationContext();
                    // StandaloneDatabaseProvider opens media3's own SQLite database, which holds
                    // cache and download indexes.
                    return new StandaloneDatabaseProvider(applicationContext);
                }
            case 3:
                {
                    Clock clock = (Clock) scope.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null);
                    PlayerRepository masterPlayer = (PlayerRepository) scope.get(Reflection.getOrCreateKotlinClass(PlayerRepository.class), null, null);
                    FavoritesRepository favoritesRepository =
                            (FavoritesRepository) scope.get(Reflection.getOrCreateKotlinClass(FavoritesRepository.class), null, null);
                    PvrPlaybackService pvrPlaybackService =
                            (PvrPlaybackService) scope.get(Reflection.getOrCreateKotlinClass(PvrPlaybackService.class), null, null);
                    TimeshiftPlaybackService timeshiftPlaybackService =
                            (TimeshiftPlaybackService) scope.get(Reflection.getOrCreateKotlinClass(TimeshiftPlaybackService.class), null, null);
                    // SavedStateHandle is resolved like any other binding, so the scope must be
                    // able to supply one when this branch runs, or get throws.
                    SavedStateHandle savedStateHandle =
                            (SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null);
                    // The argument order differs from the lookup order: the timeshift service
                    // comes before the PVR service.
                    return new CatchupViewModel(clock, masterPlayer, favoritesRepository, timeshiftPlaybackService,
                            pvrPlaybackService, savedStateHandle);
                }
            default:
                {
                    TimeshiftApi timeshiftApi = (TimeshiftApi) scope.get(Reflection.getOrCreateKotlinClass(TimeshiftApi.class), null, null);
                    SessionStore sessionStore = (SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
                    HistoryStore historyStore = (HistoryStore) scope.get(Reflection.getOrCreateKotlinClass(HistoryStore.class), null, null);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                    // The service receives the IO dispatcher along with the timeshift API, session
                    // store and history store.
                    return new TimeshiftPlaybackService(timeshiftApi, sessionStore, historyStore, ioDispatcher);
                }
        }
    }
}
