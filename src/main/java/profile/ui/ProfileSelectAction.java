package profile.ui;

import androidx.lifecycle.SavedStateHandle;
import app.state.DevicesState;
import eu.obvano.core.model.Profile;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import profiles.ProfileItem;

/**
 * Row click handler. While the loaded profile has a PIN, it stores this row's id and name and hands
 * on that profile's PIN, image and name. Otherwise it hands on this row's id and name.
 */
public final class ProfileSelectAction implements Function0 {
    final /* synthetic */ ProfileItem $profileItem;
    final /* synthetic */ Function2 $onProfileEditFailed;
    final /* synthetic */ Function3 $onProfileSelected;
    final /* synthetic */ SavedStateHandle $savedStateHandle;
    final /* synthetic */ DevicesState $profileState;

    public ProfileSelectAction(DevicesState p0, Function2 p1, ProfileItem p2, SavedStateHandle p3, Function3 p4) {
        this.$profileState = p0;
        this.$onProfileEditFailed = p1;
        this.$profileItem = p2;
        this.$savedStateHandle = p3;
        this.$onProfileSelected = p4;
    }

    @Override
    public final Object invoke() {
        ProfileState state = (ProfileState) this.$profileState.getValue();
        Profile profile = state != null ? state.profile : null;
        String pin = profile != null ? profile.pin : null;
        // Null and "" are treated the same, so the else branch also covers a state that has not
        // loaded yet.
        if (pin != null && pin.length() != 0) {
            ProfileItem profileItem = this.$profileItem;
            SavedStateHandle handle = this.$savedStateHandle;
            // Both keys are written before the callback runs, so the handle already holds this row
            // when it fires.
            handle.set("profile_id", profileItem.id);
            handle.set("profile_name", profileItem.name);
            this.$onProfileSelected.invoke(pin, profile.image, profile.name);
        } else {
            this.$onProfileEditFailed.invoke(this.$profileItem.id, this.$profileItem.name);
        }
        return Unit.INSTANCE;
    }
}
