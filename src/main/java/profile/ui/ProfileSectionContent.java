package profile.ui;

import state.DevicesState;

/**
 * Section body for the add-profile entry. It shows the entry's loading flag and runs
 * ProfileLoadAction on click.
 */
public final class ProfileSectionContent implements kc.q_2 {
    final /* synthetic */ androidx.lifecycle.I_2 $savedStateHandle;
    final /* synthetic */ kc.a_2<Xb.y_2> $onAddProfile;
    final /* synthetic */ kc.q_2<String, String, String, Xb.y_2> $onProfileSaved;
    final /* synthetic */ ProfileState $profileState;
    final /* synthetic */ DevicesState<ProfileState> $state;

    public ProfileSectionContent(ProfileState $profileState, DevicesState<ProfileState> $state, kc.a_2<Xb.y_2> $onAddProfile, androidx.lifecycle.I_2 $savedStateHandle, kc.q_2<? super String, ? super String, ? super String, Xb.y_2> $onProfileSaved) {
        this.$profileState = $profileState;
        this.$state = $state;
        this.$onAddProfile = $onAddProfile;
        this.$savedStateHandle = $savedStateHandle;
        this.$onProfileSaved = (kc.q_2<String, String, String, Xb.y_2>) $onProfileSaved;
    }

    @Override
    public final Object h(Object p0, Object p1, Object p2) {
        G.u_2 sectionScope = (G.u_2) p0;
        Z.i_2 composer = (Z.i_2) p1;
        int changed = ((Number) p2).intValue();
        lc.l_2.g(sectionScope, "$this$SubmenuSection");
        if ((changed & 17) == 16 && composer.t()) {
            composer.y();
        } else {
            ProfileState profileState = this.$profileState;
            composer.M(669704076);
            // State and handle are compared with m(), the callbacks with L(). Any change, or an
            // empty slot, rebuilds the action; otherwise the cached instance is reused.
            boolean changed$iv = composer.m(this.$state) | composer.L(this.$onAddProfile) | composer.m(this.$savedStateHandle) | composer.L(this.$onProfileSaved);
            Object value$iv = composer.g();
            if (changed$iv || value$iv == Z.i_2.a_2.a) {
                value$iv = new ProfileLoadAction(this.$state, this.$onAddProfile, this.$savedStateHandle, this.$onProfileSaved);
                composer.E(value$iv);
            }
            kc.a_2 it = (kc.a_2) value$iv;
            composer.D();
            // loading comes from the ProfileState captured at construction. The action reads
            // $state afresh each time it runs.
            FindAllDownloadInfoCallable.AddProfileItem(0, composer, null, it, profileState.loading);
        }
        return Xb.y_2.a;
    }
}
