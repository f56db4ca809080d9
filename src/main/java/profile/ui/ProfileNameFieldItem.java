/*
 * Draws the profile name field as one lazy-list item, in the same way as the PIN item. It runs the
 * skip test, resolves an optional placeholder in a replace group and remembers an ActionHandler of
 * type 0 as the first KeyboardActions handler. It then calls FormTextField with the name,
 * onNameChange and the field_profile_name tag, and passes null where the PIN item passes a visual
 * transformation. Input is disabled while the profile is locked.
 */
package profile.ui;

public final class ProfileNameFieldItem implements kotlin.jvm.functions.Function3 {
  public final ProfileUiState state;
  public final androidx.compose.ui.focus.FocusManager keyboardController;
  public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onNameChange;

  public ProfileNameFieldItem(ProfileUiState profileUiState, androidx.compose.ui.focus.FocusManager keyboardController,
                              kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onNameChange) {
    this.state = profileUiState;
    this.keyboardController = keyboardController;
    this.onNameChange = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) onNameChange;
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

      composer.startReplaceGroup(1709611218);

      UiText placeholder = profileUiState.namePlaceholder;
      // A null namePlaceholder gives null placeholder text, and the replace group keeps the slot
      // layout the same in both cases.
      String placeholderText = placeholder == null ? null : UiTextKt.asString(placeholder, composer);

      composer.endReplaceGroup();
      composer.startReplaceGroup(1709614119);

      androidx.compose.ui.focus.FocusManager keyboardController = this.keyboardController;
      // changedInstance compares by identity, so a new FocusManager instance rebuilds the handler,
      // which then acts on the new instance.
      boolean z2 = composer.changedInstance(keyboardController);
      Object obj4 = composer.rememberedValue();

      if (z2 || obj4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
        // Type 0 selects ActionHandler's focus branch, so the keyboard action clears focus with
        // force set to false.
        obj4 = new ActionHandler(keyboardController, 0);
        composer.updateRememberedValue(obj4);
      }

      kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) obj4;

      composer.endReplaceGroup();

      // Only the first of the six handler slots is set, and the rest are null.
      androidx.compose.foundation.text.KeyboardActions keyboardActions = new androidx.compose.foundation.text.KeyboardActions(function1, null, null, null, null, null);

      androidx.compose.foundation.text.KeyboardOptions keyboardOptions = compose.bridge.ComposeBridge.keyboardOptions(2, 0, 7);

      String a = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821592, composer, 0);
      androidx.compose.ui.Modifier testTag = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "field_profile_name");

      kotlin.jvm.functions.Function1<String, kotlin.Unit> onNameChange = this.onNameChange;

      // The seventh argument is false here, where the PIN field passes true. The twelfth is null
      // here, where the PIN field passes its PasswordVisualTransformation.
      app.form.FormTextFieldKt.FormTextField(a, profileUiState.name, onNameChange, testTag, z, placeholderText, false, null,
             keyboardActions, keyboardOptions, 40, null, composer, 3072, 6, 2240);
    }

    return kotlin.Unit.INSTANCE;
  }
}
