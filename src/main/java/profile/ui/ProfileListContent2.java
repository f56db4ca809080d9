/*
 * Builds the profile form's lazy list in a fixed order: image button, DraftViewModel.lambda1, name
 * field, pin field, and then an AgeRestrictionItem and an ImageSourceSheetItem. Those two appear
 * only for editable states, and the AgeRestrictionItem also needs a non-empty options list. A
 * SubmenuSelectItem, DraftViewModel.lambda2 and the save button follow. A remove-image item is
 * added when canRemoveImage is set, and DraftViewModel.lambda3 closes the list only for
 * non-editable states. The name and pin fields share one FocusManager.
 */
package profile.ui;

import java.util.Collection;

// Adds the items of the profile form to its LazyColumn.
public final class ProfileListContent2 implements kotlin.jvm.functions.Function1 {
  public final ProfileUiState state;
  public final kotlin.jvm.functions.Function0 onImageClick;
  public final androidx.compose.ui.focus.FocusManager keyboardController;
  public final kotlin.jvm.functions.Function1 onNameChange;
  public final kotlin.jvm.functions.Function1 onPinChange;
  public final kotlin.jvm.functions.Function1 onSubmenuSelect;
  public final kotlin.jvm.functions.Function0 onSheetDismiss;
  public final kotlin.jvm.functions.Function1 onAgeRestrictionChange;
  public final kotlin.jvm.functions.Function0 onSaveClick;
  public final kotlin.jvm.functions.Function0 onRemoveImageClick;

  public ProfileListContent2(
      ProfileUiState state,
      kotlin.jvm.functions.Function0 onImageClick,
      androidx.compose.ui.focus.FocusManager keyboardController,
      kotlin.jvm.functions.Function1 onNameChange,
      kotlin.jvm.functions.Function1 onPinChange,
      kotlin.jvm.functions.Function1 onSubmenuSelect,
      kotlin.jvm.functions.Function0 onSheetDismiss,
      kotlin.jvm.functions.Function1 onAgeRestrictionChange,
      kotlin.jvm.functions.Function0 onSaveClick,
      kotlin.jvm.functions.Function0 onRemoveImageClick) {
    this.state = state;
    this.onImageClick = onImageClick;
    this.keyboardController = keyboardController;
    this.onNameChange = onNameChange;
    this.onPinChange = onPinChange;
    this.onSubmenuSelect = onSubmenuSelect;
    this.onSheetDismiss = onSheetDismiss;
    this.onAgeRestrictionChange = onAgeRestrictionChange;
    this.onSaveClick = onSaveClick;
    this.onRemoveImageClick = onRemoveImageClick;
  }

  @Override
  public final Object invoke(Object obj) {
    androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
    ProfileUiState state = this.state;
    kotlin.jvm.functions.Function0 onImageClick = this.onImageClick;
    ProfileImageButtonItem imageButtonItem = new ProfileImageButtonItem(state, onImageClick);
    // Items are added with no key and no content type, so the list identifies them by position.
    // Adding or removing a conditional item shifts the positions of every item after it.
    scope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1380466794, true, imageButtonItem));
    // lambda1 is a shared static item taken from DraftViewModel, and its content is defined there.
    scope.item(null, null, DraftViewModel.lambda1);

    kotlin.jvm.functions.Function1 onNameChange = this.onNameChange;
    androidx.compose.ui.focus.FocusManager keyboardController = this.keyboardController;
    ProfileNameFieldItem nameFieldItem = new ProfileNameFieldItem(state, keyboardController, onNameChange);
    scope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1505811550, true, nameFieldItem));
    kotlin.jvm.functions.Function1 onPinChange = this.onPinChange;
    // The same FocusManager goes to both the name field and the pin field.
    PinFieldItem pinFieldItem = new PinFieldItem(state, keyboardController, onPinChange);
    scope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(924938915, true, pinFieldItem));

    // editable is read once, so all three checks below see the same value.
    boolean editable = state.isEditable;
    // Both conditions are required, so an editable state with an empty options list gets no age
    // restriction item.
    if (editable && !((Collection) state.options).isEmpty()) {
      kotlin.jvm.functions.Function1 onSubmenuSelect = this.onSubmenuSelect;
      AgeRestrictionItem ageRestrictionItem = new AgeRestrictionItem(state, onSubmenuSelect);
      scope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(207559365, true, ageRestrictionItem));
    }
    if (editable) {
      kotlin.jvm.functions.Function0 onSheetDismiss = this.onSheetDismiss;
      // The sheet item receives only the state and onSheetDismiss.
      ImageSourceSheetItem sheetItem = new ImageSourceSheetItem(state, onSheetDismiss);
      scope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1524202436, true, sheetItem));
    }

    kotlin.jvm.functions.Function1 onAgeRestrictionChange = this.onAgeRestrictionChange;
    // The names cross here: onAgeRestrictionChange goes to SubmenuSelectItem, while
    // onSubmenuSelect went to AgeRestrictionItem above.
    SubmenuSelectItem submenuSelectItem = new SubmenuSelectItem(state, onAgeRestrictionChange);
    scope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-939277916, true, submenuSelectItem));

    scope.item(null, null, DraftViewModel.lambda2);

    kotlin.jvm.functions.Function0 onSaveClick = this.onSaveClick;
    SaveButtonItem saveButtonItem = new SaveButtonItem(state, onSaveClick);
    scope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-372744282, true, saveButtonItem));

    // This check does not depend on editable, so a non-editable state with canRemoveImage true
    // still gets the remove item.
    if (state.canRemoveImage) {
      kotlin.jvm.functions.Function0 onRemoveImageClick = this.onRemoveImageClick;
      RemoveImageItem removeImageItem = new RemoveImageItem(state, onRemoveImageClick);
      scope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(906548029, true, removeImageItem));
    }

    // Added last, so when both appear it follows the remove item.
    if (!editable) {
      scope.item(null, null, DraftViewModel.lambda3);
    }

    return kotlin.Unit.INSTANCE;
  }
}
