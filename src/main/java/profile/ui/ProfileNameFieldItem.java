package profile.ui;

public final class ProfileNameFieldItem implements kc.Function3 {
  public final ProfileUiState state;
  public final q0.j_2 keyboardController;
  public final kc.Function1<String, Xb.Unit> onNameChange;

  public ProfileNameFieldItem(ProfileUiState profileUiState, q0.j_2 keyboardController,
                              kc.Function1<? super String, Xb.Unit> onNameChange) {
    this.state = profileUiState;
    this.keyboardController = keyboardController;
    this.onNameChange = (kc.Function1<String, Xb.Unit>) onNameChange;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    H.LazyItemScope lc2 = (H.LazyItemScope) obj;
    Z.Composer composer = (Z.Composer) obj2;
    int intValue = ((Number) obj3).intValue();
    lc.Intrinsics.checkNotNullParameter(lc2, "$this$item");

    if ((intValue & 0x11) == 16 && composer.t()) {
      composer.y();
    } else {
      ProfileUiState profileUiState = this.state;
      // The field takes input only while the profile is not locked.
      boolean z = !profileUiState.isLocked;

      composer.M(1709611218);

      Pb.UiText placeholder = profileUiState.namePlaceholder;
      // A null namePlaceholder gives no placeholder. Otherwise it is resolved to a string through
      // the composer.
      String placeholderText = placeholder == null ? null : Pb.UiTextKt.asString(placeholder, composer);

      composer.D();
      composer.M(1709614119);

      q0.j_2 keyboardController = this.keyboardController;
      // The handler is stored once. A new type 0 ActionHandler is made only when
      // keyboardController changed or nothing is stored yet.
      boolean z2 = composer.m(keyboardController);
      Object obj4 = composer.g();

      if (z2 || obj4 == Z.Composer.a_2.a) {
        obj4 = new ActionHandler(keyboardController, 0);
        composer.E(obj4);
      }

      kc.Function1 function1 = (kc.Function1) obj4;

      composer.D();

      O.v0_2 keyboardActions = new O.v0_2(function1, null, null, null, 62);

      O.w0_2 keyboardOptions = new O.w0_2(2, 0, 7, 116);

      String a = G.T0_2.l(2131821592, composer);
      // Tests locate this field by the string "field_profile_name".
      androidx.compose.ui.Modifier testTag = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "field_profile_name");

      kc.Function1<String, Xb.Unit> onNameChange = this.onNameChange;

      ab.FormTextFieldKt.FormTextField(a, profileUiState.name, onNameChange, testTag, z, placeholderText, false, null,
             keyboardActions, keyboardOptions, 40, null, composer, 3072, 6, 2240);
    }

    return Xb.Unit.INSTANCE;
  }
}
