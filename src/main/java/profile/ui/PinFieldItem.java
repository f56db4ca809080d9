package profile.ui;

public final class PinFieldItem implements kc.Function3 {
  public final ProfileUiState state;
  public final q0.j_2 keyboardController;
  public final kc.Function1<String, Xb.Unit> onPinChange;

  public PinFieldItem(ProfileUiState state, q0.j_2 kc2,
                      kc.Function1<? super String, Xb.Unit> function1) {
    this.state = state;
    this.keyboardController = kc2;
    this.onPinChange = (kc.Function1<String, Xb.Unit>) function1;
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
      // As with the name field, input is allowed only while isLocked is false.
      boolean z = !profileUiState.isLocked;

      composer.M(1709637554);
      Pb.UiText placeholder = profileUiState.pinPlaceholder;
      // A null pinPlaceholder leaves the field without placeholder text.
      String placeholderText = placeholder == null ? null : Pb.UiTextKt.asString(placeholder, composer);
      composer.D();

      composer.M(1709641575);
      q0.j_2 keyboardController = this.keyboardController;
      // The handler is rebuilt only when keyboardController changes or nothing is stored. It is a
      // Pb.FocusActionHandler with 2, not the name field's ActionHandler.
      boolean z2 = composer.m(keyboardController);
      Object obj4 = composer.g();

      if (z2 || obj4 == Z.Composer.a_2.a) {
        obj4 = new Pb.FocusActionHandler(keyboardController, 2);
        composer.E(obj4);
      }

      kc.Function1 function1 = (kc.Function1) obj4;
      composer.D();

      O.v0_2 keyboardActions = new O.v0_2(function1, null, null, null, 62);

      O.w0_2 keyboardOptions = new O.w0_2(0, 8, 7, 113);
      String a = G.T0_2.l(2131821497, composer);
      androidx.compose.ui.Modifier testTag = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "field_pin");
      // Unlike the name field, this one passes true, 4 and a Z0.I_2 transformation.
      Z0.I_2 transformation = new Z0.I_2(0);

      ab.FormTextFieldKt.FormTextField(a, profileUiState.pin, onPinChange, testTag, z, placeholderText, true, null,
             keyboardActions, keyboardOptions, 4, transformation, composer, 1575936, 6, 128);
    }

    return Xb.Unit.INSTANCE;
  }
}
