/*
 * Draws the PIN field as one lazy-list item. It reads the lock flag and the optional pin
 * placeholder from ProfileUiState. It builds KeyboardActions whose first handler is remembered per
 * FocusManager. It then calls FormTextField with the pin, onPinChange, the field_pin test tag and
 * a PasswordVisualTransformation. Input is disabled while the profile is locked.
 */
package profile.ui;

public final class PinFieldItem implements kotlin.jvm.functions.Function3 {
  public final ProfileUiState state;
  public final androidx.compose.ui.focus.FocusManager keyboardController;
  public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onPinChange;

  public PinFieldItem(ProfileUiState state, androidx.compose.ui.focus.FocusManager kc2,
                      kotlin.jvm.functions.Function1<? super String, kotlin.Unit> function1) {
    this.state = state;
    this.keyboardController = kc2;
    this.onPinChange = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) function1;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    androidx.compose.foundation.lazy.LazyItemScope lc2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
    int intValue = ((Number) obj3).intValue();

    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lc2, "$this$item");

    // Flags 16 with a skipping composer skip, while 17 or 0 draw the field.
    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      ProfileUiState profileUiState = this.state;
      boolean z = !profileUiState.isLocked;

      // asString runs only for a non-null placeholder. The replace group keeps the slot layout
      // stable between the null and non-null cases.
      composer.startReplaceGroup(1709637554);
      UiText placeholder = profileUiState.pinPlaceholder;
      // A null pinPlaceholder gives null placeholder text, not an empty string.
      String placeholderText = placeholder == null ? null : UiTextKt.asString(placeholder, composer);
      composer.endReplaceGroup();

      composer.startReplaceGroup(1709641575);
      androidx.compose.ui.focus.FocusManager keyboardController = this.keyboardController;
      // The handler is rebuilt only when keyboardController changes or nothing is stored. It is a
      // FocusActionHandler with 2, not the name field's ActionHandler.
      boolean z2 = composer.changedInstance(keyboardController);
      Object obj4 = composer.rememberedValue();

      // On the first composition the slot is Empty, so a handler is always built once.
      if (z2 || obj4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
        obj4 = new FocusActionHandler(keyboardController, 2);
        composer.updateRememberedValue(obj4);
      }

      kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) obj4;
      composer.endReplaceGroup();

      // Only the first of the six KeyboardActions slots is filled, and the other five are null.
      androidx.compose.foundation.text.KeyboardActions keyboardActions = new androidx.compose.foundation.text.KeyboardActions(function1, null, null, null, null, null);

      androidx.compose.foundation.text.KeyboardOptions keyboardOptions = compose.bridge.ComposeBridge.keyboardOptions(0, 8, 7);
      String a = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821497, composer, 0);
      androidx.compose.ui.Modifier testTag = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "field_pin");
      // Every character is shown as this bullet, while the stored pin text keeps the real
      // characters.
      androidx.compose.ui.text.input.PasswordVisualTransformation transformation = new androidx.compose.ui.text.input.PasswordVisualTransformation('\u2022');

      // The seventh argument is true here, where the name field passes false. The transformation
      // goes in the twelfth position.
      app.form.FormTextFieldKt.FormTextField(a, profileUiState.pin, onPinChange, testTag, z, placeholderText, true, null,
             keyboardActions, keyboardOptions, 4, transformation, composer, 1575936, 6, 128);
    }

    return kotlin.Unit.INSTANCE;
  }
}
