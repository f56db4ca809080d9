package profile.ui;

import app.ui3.SectionsKt;
import profiles.ProfileItem;
import profiles.ProfileRowContent;
import state.DevicesState;

import java.util.List;

/**
 * List item that shows every profile in one SectionList. Its rows come from ProfileRowContent,
 * which gets the selection, state, saved-state handle and save callback.
 */
public final class ProfileListContent implements kc.q_2 {
    final /* synthetic */ List<ProfileItem> $profiles;
    final /* synthetic */ kc.p_2<Long, String, Xb.y_2> $onProfileSelected;
    final /* synthetic */ androidx.lifecycle.I_2 $savedStateHandle;
    final /* synthetic */ kc.q_2<String, String, String, Xb.y_2> $onProfileSaved;
    final /* synthetic */ DevicesState<ProfileState> $profileState;

    public ProfileListContent(List<ProfileItem> $profiles, DevicesState<ProfileState> $profileState, kc.p_2<? super Long, ? super String, Xb.y_2> $onProfileSelected, androidx.lifecycle.I_2 $savedStateHandle, kc.q_2<? super String, ? super String, ? super String, Xb.y_2> $onProfileSaved) {
        this.$profiles = $profiles;
        this.$profileState = $profileState;
        this.$onProfileSelected = (kc.p_2<Long, String, Xb.y_2>) $onProfileSelected;
        this.$savedStateHandle = $savedStateHandle;
        this.$onProfileSaved = (kc.q_2<String, String, String, Xb.y_2>) $onProfileSaved;
    }

    @Override
    public final Object h(Object $this$item, Object p1, Object p2) {
        H.e_2 lazyItemScope = (H.e_2) $this$item;
        Z.i_2 composer = (Z.i_2) p1;
        int i = ((Number) p2).intValue();
        lc.l_2.g(lazyItemScope, "$this$item");
        // Same skip rule as the other bodies: bit 0 clear and bit 4 set in i, plus composer.t(),
        // returns Unit without drawing.
        if ((i & 17) == 16 && composer.t()) {
            composer.y();
            return Xb.y_2.a;
        }
        // An empty list still reaches SectionList. ProfileRowContent always gets 1 as its first
        // argument, and 24576 and 14 are passed unchanged.
        SectionsKt.SectionList(this.$profiles, null, null, h0.b_2.c(-52648144, new ProfileRowContent(1, this.$onProfileSelected, this.$profileState, this.$savedStateHandle, this.$onProfileSaved), composer), composer, 24576, 14);
        return Xb.y_2.a;
    }
}
