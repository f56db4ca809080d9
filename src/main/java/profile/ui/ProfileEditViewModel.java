package profile.ui;

/**
 * Holds the edit screen's state, which starts at ScreenState.Initial.
 */
public final class ProfileEditViewModel extends androidx.lifecycle.ViewModel {
    public final zc.d0_2 uiState;
    public final La.Analytics analytics;
    public final wc.w_2 dispatcher;
    public final app.data.CustomerRepository repository;
    public final app.data.ProfileRepository profileRepository;

    public ProfileEditViewModel(app.data.CustomerRepository repository, app.data.ProfileRepository profileRepository, La.Analytics analytics) {
        // The dispatcher is always wc.P_2.a. No constructor argument replaces it.
        Dc.c_2 defaultDispatcher = wc.P_2.a;
        lc.Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");
        this.repository = repository;
        this.profileRepository = profileRepository;
        this.analytics = analytics;
        this.dispatcher = defaultDispatcher;
        this.uiState = zc.e0_2.a(ra.ScreenState.Initial.INSTANCE);
    }
}
