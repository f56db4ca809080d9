/*
 * Composable lambda that calls ProfileForm again with the state, modifier, padding values and
 * eight callbacks captured at construction. The changed flags it passes on come only from
 * updateChangedFlags(1). The captured values never change, so each invoke renders the same
 * arguments for whatever composer it is given.
 */
package profile.ui;

public final class ProfileFormContent implements kotlin.jvm.functions.Function2 {

  public final ProfileUiState state;
  public final androidx.compose.ui.Modifier modifier;
  /**
   * The field is named navigator but holds PaddingValues, which it passes as ProfileForm's third
   * argument.
   */
  public final androidx.compose.foundation.layout.PaddingValues navigator;
  public final kotlin.jvm.functions.Function0 onSaveClick;
  public final kotlin.jvm.functions.Function0 onDismiss;
  public final kotlin.jvm.functions.Function0 onBackClick;
  public final kotlin.jvm.functions.Function1 onNameChange;
  public final kotlin.jvm.functions.Function1 onPinChange;
  public final kotlin.jvm.functions.Function1 onAgeChange;
  public final kotlin.jvm.functions.Function1 onSelect;
  public final kotlin.jvm.functions.Function0 onSheetDismiss;

  public ProfileFormContent(ProfileUiState state, androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.PaddingValues navigator, kotlin.jvm.functions.Function0 onSaveClick, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onBackClick, kotlin.jvm.functions.Function1 onNameChange, kotlin.jvm.functions.Function1 onPinChange, kotlin.jvm.functions.Function1 onAgeChange, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onSheetDismiss, int i) {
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
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
    ((Integer) obj2).getClass();
    // updateChangedFlags receives the constant 1, so the flags ProfileForm gets do not depend on
    // the caller's flags.
    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

    ProfileUiState state = this.state;
    kotlin.jvm.functions.Function1 onSelect = this.onSelect;
    kotlin.jvm.functions.Function0 onSheetDismiss = this.onSheetDismiss;

    // Argument order must match ProfileForm's parameters. Swapping two values of the same type,
    // such as onDismiss and onBackClick, would still compile and silently swap their behaviour.
    ProfileFormKt.ProfileForm(state, modifier, navigator, onSaveClick, onDismiss, onBackClick, onNameChange, onPinChange, onAgeChange, onSelect, onSheetDismiss, composer, changed);

    return kotlin.Unit.INSTANCE;
  }
}
