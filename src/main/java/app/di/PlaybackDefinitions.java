/*
 * Koin definitions selected by kind: a playback use case, a SessionManager, the browse view model
 * and, as the fallback, the PVR playback service over the IO dispatcher. The Scope passed as
 * receiver supplies every collaborator.
 */
package app.di;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import org.koin.core.scope.Scope;

import app.api.PvrApi;
import app.api.SubscriptionApi;
import app.usecase.ChannelRepository;
import app.repository.ProfileRepository;
import app.repository.PvrPlaybackService;
import app.data.SessionManager;
import app.storage.LocaleStore;
import app.storage.SessionStore;
import app.storage.UserStore;
import app.ui.browse.BrowseViewModel;
import app.usecase.BrowseUseCase;
import app.usecase.PlaybackUseCase;

import eu.obvano.core.model.Provider;

/**
 * kind selects what invoke builds; kinds 0 to 2 are explicit and any other value builds the
 * PvrPlaybackService.
 */
public final class PlaybackDefinitions implements Function2 {
    public final int kind;

    public PlaybackDefinitions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // Casting before the switch means every kind, the default included, needs a Scope
        // receiver; parameters is never read.
        Scope scope = (Scope) receiver;
        switch (kind) {
            case 0:
                {
                    ChannelRepository channelRepository =
                            (ChannelRepository) scope.get(Reflection.getOrCreateKotlinClass(ChannelRepository.class), null, null);
                    ProfileRepository profileRepository =
                            (ProfileRepository) scope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null);
                    return new PlaybackUseCase(channelRepository, profileRepository);
                }
            case 1:
                {
                    SessionStore sessionStore = (SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
                    // Joins the stored locales with ", " and no prefix or suffix; a limit of -1
                    // means no truncation, so "..." is never appended. For example, locales [de,
                    // en] give "de, en", and an empty list gives an empty string.
                    String locale = CollectionsKt.joinToString(
                            ((LocaleStore) scope.get(Reflection.getOrCreateKotlinClass(LocaleStore.class), null, null)).getLocales(), ", ", "", "", -1, "...", null);
                    UserStore userStore = (UserStore) scope.get(Reflection.getOrCreateKotlinClass(UserStore.class), null, null);
                    SubscriptionApi subscriptionApi =
                            (SubscriptionApi) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionApi.class), null, null);
                    // The customer id is read from the Provider once, when the SessionManager is
                    // built.
                    long customerId = ((Provider) scope.get(Reflection.getOrCreateKotlinClass(Provider.class), null, null)).customerId;
                    return new SessionManager(sessionStore, locale, userStore, subscriptionApi, customerId);
                }
            case 2:
                {
                    BrowseUseCase repository = (BrowseUseCase) scope.get(Reflection.getOrCreateKotlinClass(BrowseUseCase.class), null, null);
                    return new BrowseViewModel(repository);
                }
            default:
                {
                    PvrApi pvrApi = (PvrApi) scope.get(Reflection.getOrCreateKotlinClass(PvrApi.class), null, null);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                    // Only the IO dispatcher is handed to the service.
                    return new PvrPlaybackService(pvrApi, ioDispatcher);
                }
        }
    }
}
