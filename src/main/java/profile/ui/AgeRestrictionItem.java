package profile.ui;

import eu.obvano.core.model.FormOption;

public final class AgeRestrictionItem implements kc.Function3 {
  public final ProfileUiState state;
  public final kc.Function1<FormOption, Xb.Unit> onSelect;

  public AgeRestrictionItem(ProfileUiState profileUiState, kc.Function1<? super FormOption, Xb.Unit> function1) {
    this.state = profileUiState;
    this.onSelect = (kc.Function1<FormOption, Xb.Unit>) function1;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {

    H.LazyItemScope scope = (H.LazyItemScope) obj;
    Z.Composer composer = (Z.Composer) obj2;

    int intValue = ((Number) obj3).intValue();
    lc.Intrinsics.checkNotNullParameter(scope, "$this$item");

    if ((intValue & 0x11) == 16 && composer.t()) {
      composer.y();
    } else {
      ProfileUiState profileUiState = this.state;
      // The selection can change only while the profile is not locked.
      boolean z = !profileUiState.isLocked;

      String a = G.T0_2.l(2131821264, composer);
      androidx.compose.ui.Modifier testTag = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "options_content_age_restriction");
      kc.Function1<FormOption, Xb.Unit> onSelect = this.onSelect;

      // Shows state.options with state.selectedOption as the current choice and sends a pick to
      // onSelect. ProfileListContent2 adds this item only when options is non-empty.
      ab.OptionsFieldKt.OptionsField(a, profileUiState.options, profileUiState.selectedOption, onSelect, testTag, z, null, false, composer, 24576, 192);
    }

    return Xb.Unit.INSTANCE;
  }
}
