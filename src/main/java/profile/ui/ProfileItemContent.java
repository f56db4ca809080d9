package profile.ui;

import app.ui3.SectionsKt;
import state.DevicesState;

/**
 * List item that draws a spacing element first and then a SectionRow holding the add-profile
 * section.
 */
public final class ProfileItemContent implements kc.q_2 {
    final /* synthetic */ androidx.lifecycle.I_2 $savedStateHandle;
    final /* synthetic */ kc.a_2<Xb.y_2> $onAddProfile;
    final /* synthetic */ kc.q_2<String, String, String, Xb.y_2> $onProfileSaved;
    final /* synthetic */ ProfileState $profileState;
    final /* synthetic */ DevicesState<ProfileState> $state;

    public ProfileItemContent(ProfileState $profileState, DevicesState<ProfileState> $state, kc.a_2<Xb.y_2> $onAddProfile, androidx.lifecycle.I_2 $savedStateHandle, kc.q_2<? super String, ? super String, ? super String, Xb.y_2> $onProfileSaved) {
        this.$profileState = $profileState;
        this.$state = $state;
        this.$onAddProfile = $onAddProfile;
        this.$savedStateHandle = $savedStateHandle;
        this.$onProfileSaved = (kc.q_2<String, String, String, Xb.y_2>) $onProfileSaved;
    }

    @Override
    public final Object h(Object $this$item, Object p1, Object p2) {
        H.e_2 lazyItemScope = (H.e_2) $this$item;
        Z.i_2 composer = (Z.i_2) p1;
        int i = ((Number) p2).intValue();
        lc.l_2.g(lazyItemScope, "$this$item");
        if ((i & 17) == 16 && composer.t()) {
            composer.y();
            return Xb.y_2.a;
        }
        // This comes before SectionRow, so it precedes the add-profile section. It is sized 16 on
        // the default modifier.
        B.C0_2.a(composer, androidx.compose.foundation.layout.i_2.e(androidx.compose.ui.e_2.a_2.w, 16));
        SectionsKt.SectionRow(null, null, null, h0.b_2.c(612711387, new ProfileSectionContent(this.$profileState, this.$state, this.$onAddProfile, this.$savedStateHandle, this.$onProfileSaved), composer), composer, 3072, 7);
        return Xb.y_2.a;
    }
}
