package profile.ui;

import eu.obvano.core.model.Profile;
import state.DevicesState;

/**
 * Add-profile handler. With a loaded, non-empty profile id it clears the row selection and reports
 * the profile as saved. Otherwise it calls onNoProfile.
 */
public final class ProfileLoadAction implements kc.a_2 {
    final /* synthetic */ kc.a_2 $onNoProfile;
    final /* synthetic */ androidx.lifecycle.I_2 $savedStateHandle;
    final /* synthetic */ kc.q_2 $onProfileSaved;
    final /* synthetic */ DevicesState $profileState;

    public ProfileLoadAction(DevicesState p0, kc.a_2 p1, androidx.lifecycle.I_2 p2, kc.q_2 p3) {
        this.$profileState = p0;
        this.$onNoProfile = p1;
        this.$savedStateHandle = p2;
        this.$onProfileSaved = p3;
    }

    @Override
    public final Object c() {
        ProfileState state = (ProfileState) this.$profileState.getValue();
        Profile profile = state != null ? state.profile : null;
        String profileId = profile != null ? profile.profileId : null;

        if (profileId != null && profileId.length() != 0) {
            androidx.lifecycle.I_2 $this$set$iv = this.$savedStateHandle;
            // profile_id is reset to -1 and profile_name is removed, so no earlier row selection
            // survives into the save callback.
            $this$set$iv.e((long) -1L, "profile_id");
            $this$set$iv.d("profile_name");
            kc.q_2 $this$invoke$iv = this.$onProfileSaved;
            String profileId2 = profile.text;
            String profileLanguage = profile.language;
            $this$invoke$iv.h(profileId, profileId2, profileLanguage);
        } else {
            this.$onNoProfile.c();
        }
        return Xb.y_2.a;
    }
}
