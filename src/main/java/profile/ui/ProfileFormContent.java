package profile.ui;

/**
 * Calls ProfileForm again with the arguments captured at construction.
 */
public final class ProfileFormContent implements kc.Function2 {

  public final ProfileUiState state;
  public final androidx.compose.ui.Modifier modifier;
  public final G.p0_2 navigator;
  public final kc.Function0 onSaveClick;
  public final kc.Function0 onDismiss;
  public final kc.Function0 onBackClick;
  public final kc.Function1 onNameChange;
  public final kc.Function1 onPinChange;
  public final kc.Function1 onAgeChange;
  public final kc.Function1 onSelect;
  public final kc.Function0 onSheetDismiss;

  public ProfileFormContent(ProfileUiState state, androidx.compose.ui.Modifier modifier, G.p0_2 navigator, kc.Function0 onSaveClick, kc.Function0 onDismiss, kc.Function0 onBackClick, kc.Function1 onNameChange, kc.Function1 onPinChange, kc.Function1 onAgeChange, kc.Function1 onSelect, kc.Function0 onSheetDismiss, int i) {
    this.state = state;
    this.modifier = modifier;
    this.navigator = navigator;
    this.onSaveClick = onSaveClick;
    this.onDismiss = onDismiss;
    this.onBackClick = onBackClick;
    this.onNameChange = onNameChange;
    this.onPinChange = onPinChange;
    this.onAgeChange = onAgeChange;
    this.onSelect = onSelect;
    this.onSheetDismiss = onSheetDismiss;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Z.Composer composer = (Z.Composer) obj;
    ((Integer) obj2).getClass();
    // The flags come from the constant 1 alone, so every call passes the same value to
    // ProfileForm.
    int changed = Z.E0_2.c(1);

    ProfileUiState state = this.state;
    kc.Function1 onSelect = this.onSelect;
    kc.Function0 onSheetDismiss = this.onSheetDismiss;

    ProfileFormKt.ProfileForm(state, modifier, navigator, onSaveClick, onDismiss, onBackClick, onNameChange, onPinChange, onAgeChange, onSelect, onSheetDismiss, composer, changed);

    return Xb.Unit.INSTANCE;
  }
}
