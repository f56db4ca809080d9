package app.di;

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

import lc.A_2;

import wc.P_2;

/**
 * kind selects what k builds; kinds 0 to 2 are explicit and any other value builds the
 * PvrPlaybackService.
 */
public final class PlaybackDefinitions implements kc.p_2 {
    public final int kind;

    public PlaybackDefinitions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object k(Object receiver, Object parameters) {
        Cd.b_2 scope = (Cd.b_2) receiver;
        switch (kind) {
            case 0:
                {
                    ChannelRepository channelRepository =
                            (ChannelRepository) scope.a(null, null, A_2.a(ChannelRepository.class));
                    ProfileRepository profileRepository =
                            (ProfileRepository) scope.a(null, null, A_2.a(ProfileRepository.class));
                    return new PlaybackUseCase(0);
                }
            case 1:
                {
                    SessionStore sessionStore = (SessionStore) scope.a(null, null, A_2.a(SessionStore.class));
                    // The locale list is collapsed into a single String when the manager is built,
                    // so later locale changes do not reach this instance.
                    String locale = Yb.u_2.C(
                            ((LocaleStore) scope.a(null, null, A_2.a(LocaleStore.class))).getLocales());
                    UserStore userStore = (UserStore) scope.a(null, null, A_2.a(UserStore.class));
                    SubscriptionApi subscriptionApi =
                            (SubscriptionApi) scope.a(null, null, A_2.a(SubscriptionApi.class));
                    // The customer ID is copied as a primitive at construction; a later change on
                    // the Provider is not seen by this manager.
                    long customerId = ((Provider) scope.a(null, null, A_2.a(Provider.class))).customerId;
                    return new SessionManager(sessionStore, locale, userStore, subscriptionApi, customerId);
                }
            case 2:
                {
                    BrowseUseCase repository = (BrowseUseCase) scope.a(null, null, A_2.a(BrowseUseCase.class));
                    return new BrowseViewModel(repository);
                }
            default:
                {
                    PvrApi pvrApi = (PvrApi) scope.a(null, null, A_2.a(PvrApi.class));
                    Dc.c_2 defaultDispatcher = P_2.a;
                    Dc.b_2 ioDispatcher = Dc.b_2.y;
                    return new PvrPlaybackService(pvrApi, ioDispatcher);
                }
        }
    }
}
