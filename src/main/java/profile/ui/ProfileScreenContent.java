package profile.ui;

import app.ui3.BoxDimensions;
import app.ui3.ErrorMessageKt;
import state.DevicesState;

import java.util.List;

/**
 * Screen body: a padded profile list, overlaid by a progress indicator during an empty load or by
 * an error message on failure.
 */
public final class ProfileScreenContent implements kc.q_2 {
    final /* synthetic */ DevicesState<ProfileState> $profileState;
    final /* synthetic */ androidx.lifecycle.I_2 $savedStateHandle;
    final /* synthetic */ kc.q_2<String, String, String, Xb.y_2> $onProfileSaved;
    final /* synthetic */ kc.a_2<Xb.y_2> $onAddProfile;
    final /* synthetic */ kc.a_2<Xb.y_2> $onBack;
    final /* synthetic */ kc.p_2<Long, String, Xb.y_2> $onProfileSelected;

    public ProfileScreenContent(DevicesState<ProfileState> $profileState, kc.p_2<? super Long, ? super String, Xb.y_2> $onProfileSelected, androidx.lifecycle.I_2 $savedStateHandle, kc.q_2<? super String, ? super String, ? super String, Xb.y_2> $onProfileSaved, kc.a_2<Xb.y_2> $onAddProfile, kc.a_2<Xb.y_2> $onBack) {
        this.$profileState = $profileState;
        this.$onProfileSelected = (kc.p_2<Long, String, Xb.y_2>) $onProfileSelected;
        this.$savedStateHandle = $savedStateHandle;
        this.$onProfileSaved = (kc.q_2<String, String, String, Xb.y_2>) $onProfileSaved;
        this.$onAddProfile = $onAddProfile;
        this.$onBack = $onBack;
    }

    @Override
    public final Object h(Object p0, Object p1, Object p2) {
        BoxDimensions boxDimensions = (BoxDimensions) p0;
        Z.i_2 composer = (Z.i_2) p1;
        int i = ((Number) p2).intValue();
        lc.l_2.g(boxDimensions, "$this$ScreenScaffold");
        // If bits 1–2 of i are zero, the boxDimensions flag is computed first: 4 means changed, 2
        // means equal. The body is skipped only when bits 0, 1 and 4 equal 18 and composer.t()
        // holds.
        if ((((i & 6) == 0 ? i | (((i & 8) == 0 ? composer.L(boxDimensions) : composer.m(boxDimensions)) ? 4 : 2) : i) & 19) == 18 && composer.t()) {
            composer.y();
            return Xb.y_2.a;
        }
        DevicesState<ProfileState> $this$strictScreenState = this.$profileState;
        ProfileState profileState = $this$strictScreenState.getValue();
        // A null state falls back to Yb.w_2.w, so the list and the isEmpty check below never see
        // null.
        List profileItems = profileState != null ? profileState.profiles : Yb.w_2.w;

        float padding = 16;
        // Padding is 16 on all four sides and is passed with the box shape to L0.Q_2.d.
        G.r0_2 paddingValues = L0.Q_2.d(new G.r0_2(padding, padding, padding, padding), boxDimensions.getShape(), composer);
        androidx.compose.ui.e_2.a_2 none = androidx.compose.ui.e_2.a_2.w;
        androidx.compose.ui.e_2 listModifier = androidx.compose.ui.platform.e_2.a(androidx.compose.foundation.layout.i_2.c(none, 1.0F), "list_profiles");

        composer.M(-358473148);
        // The list content is rebuilt when the items, the state or any callback changes. Otherwise
        // the cached ProfileScreenList is reused.
        boolean changed$iv = composer.m(profileItems) | composer.m($this$strictScreenState) | composer.L(this.$onProfileSelected) | composer.m(this.$savedStateHandle) | composer.L(this.$onProfileSaved) | composer.L(this.$onAddProfile);
        Object value$iv = composer.g();
        if (changed$iv || value$iv == Z.i_2.a_2.a) {
            ProfileScreenList profileScreenList = new ProfileScreenList(this.$profileState, profileItems, this.$onProfileSelected, this.$savedStateHandle, this.$onProfileSaved, this.$onAddProfile);
            composer.E(profileScreenList);
            value$iv = profileScreenList;
        }
        kc.l_2 content = (kc.l_2) value$iv;
        composer.D();
        H.d_2.a(listModifier, null, paddingValues, false, null, null, null, false, content, composer, 6, 250);
        // The indicator shows only for EmptyState with no items. An EmptyState that still has
        // items shows just the list.
        if ($this$strictScreenState instanceof DevicesState.EmptyState && profileItems.isEmpty()) {
            composer.M(-358409011);
            T.h2_2.a(0.0F, 0, 6, 30, 0L, 0L, composer, androidx.compose.ui.platform.e_2.a(none, "progress_indicator"));
            composer.D();
        } else if ($this$strictScreenState instanceof DevicesState.ErrorState) {
            composer.M(1774395064);
            DevicesState.ErrorState errorState = (DevicesState.ErrorState) $this$strictScreenState;
            androidx.compose.ui.e_2 modifier = androidx.compose.ui.platform.e_2.a(none, "screen_error");
            ErrorMessageKt.ErrorMessage(errorState.throwable, this.$onBack, modifier, composer, 384, 8);
            composer.D();
        } else {
            composer.M(1774589899);
            composer.D();
        }

        return Xb.y_2.a;
    }
}
