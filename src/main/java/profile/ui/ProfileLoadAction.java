/*
 * Click handler that reads the devices state when invoked. If the current profile has a non-empty
 * PIN, it sets profile_id to -1, removes profile_name and passes the PIN, image and name to the
 * save callback. Otherwise it calls the no-profile callback.
 */
package profile.ui;

import androidx.lifecycle.SavedStateHandle;
import app.state.DevicesState;
import eu.obvano.core.model.Profile;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ProfileLoadAction implements Function0 {
    final /* synthetic */ Function0 $onNoProfile;
    final /* synthetic */ SavedStateHandle $savedStateHandle;
    final /* synthetic */ Function3 $onProfileSaved;
    final /* synthetic */ DevicesState $profileState;

    public ProfileLoadAction(DevicesState p0, Function0 p1, SavedStateHandle p2, Function3 p3) {
        this.$profileState = p0;
        this.$onNoProfile = p1;
        this.$savedStateHandle = p2;
        this.$onProfileSaved = p3;
    }

    @Override
    public final Object invoke() {
        // A null state value, a null profile and a null PIN all lead to the no-profile branch.
        ProfileState state = (ProfileState) this.$profileState.getValue();
        Profile profile = state != null ? state.profile : null;
        String pin = profile != null ? profile.pin : null;

        // An empty PIN counts as no PIN. For example, "" fails the length check and onNoProfile
        // runs.
        if (pin != null && pin.length() != 0) {
            SavedStateHandle handle = this.$savedStateHandle;
            // The handle is updated before the callback runs, so the callback already finds -1 and
            // no stored name.
            handle.set("profile_id", -1L);
            handle.remove("profile_name");
            // profile is non-null here because pin was only non-null when a profile existed.
            this.$onProfileSaved.invoke(pin, profile.image, profile.name);
        } else {
            this.$onNoProfile.invoke();
        }
        return Unit.INSTANCE;
    }
}
