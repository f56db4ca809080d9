package profile.ui;

import eu.obvano.core.model.Profile;
import profiles.ProfileItem;
import state.DevicesState;

/**
 * Row click handler. With a loaded profile whose id is non-empty, it stores this row's id and name
 * and reports the loaded profile. Otherwise it reports this row as failed.
 */
public final class ProfileSelectAction implements kc.a_2 {
    final /* synthetic */ ProfileItem $profileItem;
    final /* synthetic */ kc.p_2 $onProfileEditFailed;
    final /* synthetic */ kc.q_2 $onProfileSelected;
    final /* synthetic */ androidx.lifecycle.I_2 $savedStateHandle;
    final /* synthetic */ DevicesState $profileState;

    public ProfileSelectAction(DevicesState p0, kc.p_2 p1, ProfileItem p2, androidx.lifecycle.I_2 p3, kc.q_2 p4) {
        this.$profileState = p0;
        this.$onProfileEditFailed = p1;
        this.$profileItem = p2;
        this.$savedStateHandle = p3;
        this.$onProfileSelected = p4;
    }

    @Override
    public final Object c() {
        ProfileState state = (ProfileState) this.$profileState.getValue();
        Profile profile = state != null ? state.profile : null;
        String profileId = profile != null ? profile.profileId : null;
        // Null and "" are treated the same, so the else branch also covers a state that has not
        // loaded yet.
        if (profileId != null && profileId.length() != 0) {
            ProfileItem profileItem = this.$profileItem;
            androidx.lifecycle.I_2 $this$set$iv = this.$savedStateHandle;
            // Both keys are written before h(...) runs, so the handle already holds this row when
            // the callback fires.
            $this$set$iv.e(profileItem.id, "profile_id");
            $this$set$iv.e(profileItem.name, "profile_name");
            kc.q_2 $this$invoke$iv = this.$onProfileSelected;
            String text = profile.text;
            String profileLanguage = profile.language;
            $this$invoke$iv.h(profileId, text, profileLanguage);
        } else {
            this.$onProfileEditFailed.k(this.$profileItem.id, this.$profileItem.name);
        }
        return Xb.y_2.a;
    }
}
