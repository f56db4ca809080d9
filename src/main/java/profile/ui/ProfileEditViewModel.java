/*
 * Holds a screen state flow that starts at ScreenState.Initial, plus the repositories and
 * analytics. select starts a ProfileSelectBlock on viewModelScope and passes this ViewModel to it,
 * so the block can reach these fields and uiState. Work started this way is cancelled when the
 * ViewModel is cleared.
 */
package profile.ui;

public final class ProfileEditViewModel extends androidx.lifecycle.ViewModel {
    /**
     * Typed as a raw MutableStateFlow, so readers cast whatever ScreenState value was last
     * emitted.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow uiState;
    public final analytics.Analytics analytics;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;
    public final app.data.CustomerRepository repository;
    public final app.repository.ProfileRepository profileRepository;

    public ProfileEditViewModel(app.data.CustomerRepository repository, app.repository.ProfileRepository profileRepository, analytics.Analytics analytics) {
        // The dispatcher is always Dispatchers.getDefault(). No constructor argument replaces it.
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // This check is on the value just read from Dispatchers, not on any argument.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");
        this.repository = repository;
        this.profileRepository = profileRepository;
        this.analytics = analytics;
        this.dispatcher = defaultDispatcher;
        this.uiState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(ra.ScreenState.Initial.INSTANCE);
    }

    /** Selects a profile (pin for one that asks for it); the state then holds it or the failure. */
    public final kotlinx.coroutines.Job select(long profileId, String pin) {
        // Each call starts a separate coroutine. Two quick calls run at the same time and neither
        // cancels the other, and the returned Job is the only handle for cancelling one.
        return kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), this.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProfileSelectBlock(this, profileId, pin));
    }
}
