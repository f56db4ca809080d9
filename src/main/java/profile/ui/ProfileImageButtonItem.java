package profile.ui;

import T.k3_2;

public final class ProfileImageButtonItem implements kc.Function3 {
  public final ProfileUiState state;
  public final kc.Function0<Xb.Unit> onClick;

  public ProfileImageButtonItem(ProfileUiState state, kc.Function0 function0) {
    this.onClick = function0;
    this.state = state;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    H.LazyItemScope scope = (H.LazyItemScope) obj;
    Z.Composer composer = (Z.Composer) obj2;
    int changed = ((Number) obj3).intValue();
    lc.Intrinsics.checkNotNullParameter(scope, "$this$item");

    // Content is drawn unless (changed & 17) equals 16 and t() is true. In that case only y()
    // runs.
    if ((changed & 17) != 16 || !composer.t()) {
      T.k0_2 colorScheme = (T.k0_2) composer.e(T.l0_2.a_5);

      long color = H0.a_2.g(colorScheme, composer);
      // Tests find this button by the string "button_change_profile_image", so renaming it breaks
      // those lookups.
      androidx.compose.ui.Modifier testTag = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "button_change_profile_image");

      N.f_2 shape = N.g_2.a;

      // A new ProfileImagePreview reading the current state is built each time this branch runs.
      h0.a_2 content = h0.b_2.c(409414915, new ProfileImagePreview(this.state), composer);

      k3_2.b(this.onClick, testTag, false, shape, color, 0L, null, 0f, null, content, composer, 805306416, 484);
    } else {
      composer.y();
    }

    return Xb.Unit.INSTANCE;
  }
}
