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
 * Row click handler. With a loaded profile whose id is non-empty, it stores this row's id and name
 * and reports the loaded profile. Otherwise it reports this row as failed.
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
        String profileId = profile != null ? profile.pin : null;
        // Null and "" are treated the same, so the else branch also covers a state that has not
        // loaded yet.
        if (profileId != null && profileId.length() != 0) {
            ProfileItem profileItem = this.$profileItem;
            SavedStateHandle $this$set$iv = this.$savedStateHandle;
            // Both keys are written before h(...) runs, so the handle already holds this row when
            // the callback fires.
            $this$set$iv.set("profile_id", profileItem.id);
            $this$set$iv.set("profile_name", profileItem.name);
            Function3 $this$invoke$iv = this.$onProfileSelected;
            String text = profile.image;
            String profileLanguage = profile.name;
            $this$invoke$iv.invoke(profileId, text, profileLanguage);
        } else {
            this.$onProfileEditFailed.invoke(this.$profileItem.id, this.$profileItem.name);
        }
        return Unit.INSTANCE;
    }
}
