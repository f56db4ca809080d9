package profile.ui;

import java.util.Collection;

// Adds the items of the profile form to its LazyColumn.
public final class ProfileListContent2 implements kc.Function1 {
  /**
   * Each callback is stored as given and handed to its own item when invoke runs.
   */
  public final ProfileUiState state;
  public final kc.Function0 onImageClick;
  public final q0.j_2 keyboardController;
  public final kc.Function1 onNameChange;
  public final kc.Function1 onPinChange;
  public final kc.Function1 onSubmenuSelect;
  public final kc.Function0 onSheetDismiss;
  public final kc.Function1 onAgeRestrictionChange;
  public final kc.Function0 onSaveClick;
  public final kc.Function0 onRemoveImageClick;

  public ProfileListContent2(
      ProfileUiState state,
      kc.Function0 onImageClick,
      q0.j_2 keyboardController,
      kc.Function1 onNameChange,
      kc.Function1 onPinChange,
      kc.Function1 onSubmenuSelect,
      kc.Function0 onSheetDismiss,
      kc.Function1 onAgeRestrictionChange,
      kc.Function0 onSaveClick,
      kc.Function0 onRemoveImageClick) {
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
    // The receiver is the LazyColumn's list scope. A null receiver fails the check below before
    // any item is added.
    H.LazyListScope scope = (H.LazyListScope) obj;
    lc.Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
    ProfileUiState state = this.state;
    kc.Function0 onImageClick = this.onImageClick;
    ProfileImageButtonItem imageButtonItem = new ProfileImageButtonItem(state, onImageClick);
    // Items are added in this order, so the list shows image, name and PIN first, then the
    // conditional rows.
    scope.b(new h0.a_2(1380466794, imageButtonItem, true));
    scope.b(DraftViewModel.lambda1);

    kc.Function1 onNameChange = this.onNameChange;
    q0.j_2 keyboardController = this.keyboardController;
    ProfileNameFieldItem nameFieldItem = new ProfileNameFieldItem(state, keyboardController, onNameChange);
    scope.b(new h0.a_2(-1505811550, nameFieldItem, true));
    kc.Function1 onPinChange = this.onPinChange;
    PinFieldItem pinFieldItem = new PinFieldItem(state, keyboardController, onPinChange);
    scope.b(new h0.a_2(924938915, pinFieldItem, true));

    boolean editable = state.isEditable;
    // The options row appears only in edit mode and only when state.options has at least one
    // entry. An empty list hides it even when editable.
    if (editable && !((Collection) state.options).isEmpty()) {
      kc.Function1 onSubmenuSelect = this.onSubmenuSelect;
      AgeRestrictionItem ageRestrictionItem = new AgeRestrictionItem(state, onSubmenuSelect);
      scope.b(new h0.a_2(207559365, ageRestrictionItem, true));
    }
    // Edit mode alone decides the sheet item, whatever the options list holds.
    if (editable) {
      kc.Function0 onSheetDismiss = this.onSheetDismiss;
      ImageSourceSheetItem sheetItem = new ImageSourceSheetItem(state, onSheetDismiss);
      scope.b(new h0.a_2(-1524202436, sheetItem, true));
    }

    // This item is added in every mode, unlike the two above.
    kc.Function1 onAgeRestrictionChange = this.onAgeRestrictionChange;
    SubmenuSelectItem submenuSelectItem = new SubmenuSelectItem(state, onAgeRestrictionChange);
    scope.b(new h0.a_2(-939277916, submenuSelectItem, true));

    scope.b(DraftViewModel.lambda2);

    kc.Function0 onSaveClick = this.onSaveClick;
    SaveButtonItem saveButtonItem = new SaveButtonItem(state, onSaveClick);
    scope.b(new h0.a_2(-372744282, saveButtonItem, true));

    // The removal row depends only on canRemoveImage, not on edit mode.
    if (state.canRemoveImage) {
      kc.Function0 onRemoveImageClick = this.onRemoveImageClick;
      RemoveImageItem removeImageItem = new RemoveImageItem(state, onRemoveImageClick);
      scope.b(new h0.a_2(906548029, removeImageItem, true));
    }

    // lambda3 is appended last, and only when the form is not editable.
    if (!editable) {
      scope.b(DraftViewModel.lambda3);
    }

    return Xb.Unit.INSTANCE;
  }
}
