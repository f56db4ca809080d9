/*
 * Fills the second forgot-password form: a code field, a provider-specific login field, a password
 * field and a repeat-password field, each showing its error from the step state, followed by a
 * full-width primary submit button. Each field sends its text changes to one of the four stored
 * callbacks. Only the last field has a keyboard done action, which clears focus and submits only
 * when isValid allows it. Field labels come from string resources, except the login label, which
 * depends on the provider.
 */
package app.login;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import compose.bridge.ComposeBridge;
import app.form.FormTextFieldKt;
import app.provider.ProviderLabelsKt;
import app.ui3.PrimaryButtonKt;
import eu.obvano.core.model.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import ui.animation.FormError;
import ui.animation.FormErrorKt;

public final class SmallFormContainerContent
implements Function3 {
  public final Provider provider;
  public final ForgotPasswordStep2ScreenState state;
  public final boolean enabled;
  public final FocusManager keyboardController;
  public final Function0<Boolean> isValid;
  public final Function0<Unit> onSubmit;
  public final Function1<String, Unit> onEmailChange;
  public final Function1<String, Unit> onPasswordChange;
  public final Function1<String, Unit> onLoginChange;
  public final Function1<String, Unit> onSecondaryChange;

  /**
   * The callback parameters arrive out of order: function1 becomes onEmailChange, function12
   * onPasswordChange, function13 onLoginChange and function14 onSecondaryChange; unchecked casts
   * narrow their wildcard types.
   */
  public SmallFormContainerContent(ForgotPasswordStep2ScreenState forgotPasswordStep2ScreenState, Function1<? super String, Unit> function1, boolean bl, Provider provider, Function1<? super String, Unit> function12, Function1<? super String, Unit> function13, FocusManager keyboardController, Function0<Boolean> function0, Function0<Unit> function02, Function1<? super String, Unit> function14) {
    this.state = forgotPasswordStep2ScreenState;
    this.onEmailChange = (Function1<String, Unit>)function1;
    this.enabled = bl;
    this.provider = provider;
    this.onPasswordChange = (Function1<String, Unit>)function12;
    this.onLoginChange = (Function1<String, Unit>)function13;
    this.keyboardController = keyboardController;
    this.isValid = function0;
    this.onSubmit = function02;
    this.onSecondaryChange = (Function1<String, Unit>)function14;
  }

  @Override
  public Object invoke(Object object, Object object2, Object object3) {
    ColumnScope columnScope = (ColumnScope)object;
    Composer composer = (Composer)object2;
    int n2 = ((Number)object3).intValue();
    Intrinsics.checkNotNullParameter(columnScope, "$this$SmallFormContainer");
    // Flags with bit 0x10 set and bit 0x01 clear, such as 16, let the whole form skip when the
    // composer allows it.
    if ((n2 & 0x11) == 16 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      ForgotPasswordStep2ScreenState state = this.state;
      composer.startReplaceGroup(-209087180);
      FormError codeError = state.codeError;
      // Each error text is resolved inside its own replace group; a null error passes null as the
      // field's error text.
      String codeErrorText = codeError == null ? null : FormErrorKt.errorMessage(codeError, composer, 0);
      composer.endReplaceGroup();
      KeyboardOptions codeOptions = ComposeBridge.keyboardOptions(0, 3, 6);
      String codeLabel = StringResources_androidKt.stringResource(2131821300, composer, 0);
      Modifier.Companion companion = Modifier.Companion;
      // One full-width modifier is shared by all four fields and by the submit button.
      Modifier fillElement = SizeKt.fillMaxWidth(companion, 1.0F);
      // The code field shows state.code and sends its edits to onEmailChange.
      FormTextFieldKt.FormTextField(codeLabel, state.code, this.onEmailChange, fillElement, this.enabled, codeErrorText, false, null, null, codeOptions, 0, null, composer, 3072, 0, 3520);
      // A gap of 12 separates consecutive fields; the gap before the button is 24.
      float spacing = 12;
      SpacerKt.Spacer(ComposeBridge.height(companion, spacing), composer, 0);
      composer.startReplaceGroup(-209068812);
      FormError loginError = state.loginError;
      String loginErrorText = loginError == null ? null : FormErrorKt.errorMessage(loginError, composer, 0);
      composer.endReplaceGroup();
      Provider provider = this.provider;
      // The provider must be non-null before loginLabel picks a label for it; a null provider
      // throws here.
      Intrinsics.checkNotNullParameter(provider, "provider");
      KeyboardOptions loginOptions = ComposeBridge.keyboardOptions(0, 1, 6);
      // The login field shows state.login and sends its edits to onPasswordChange.
      FormTextFieldKt.FormTextField(ProviderLabelsKt.loginLabel(provider, composer, 0), state.login, this.onPasswordChange, fillElement, this.enabled, loginErrorText, false, null, null, loginOptions, 0, null, composer, 3072, 0, 3520);
      SpacerKt.Spacer(ComposeBridge.height(companion, spacing), composer, 0);
      composer.startReplaceGroup(-209050636);
      FormError passwordError = state.passwordError;
      String passwordErrorText = passwordError == null ? null : FormErrorKt.errorMessage(passwordError, composer, 0);
      composer.endReplaceGroup();
      KeyboardOptions passwordOptions = ComposeBridge.keyboardOptions(0, 7, 6);
      String passwordLabel = StringResources_androidKt.stringResource(2131821489, composer, 0);
      PasswordVisualTransformation passwordTransformation = new PasswordVisualTransformation('\u2022');
      // The password field is driven by onLoginChange; it and the repeat password field each get
      // their own PasswordVisualTransformation.
      FormTextFieldKt.FormTextField(passwordLabel, state.password, this.onLoginChange, fillElement, this.enabled, passwordErrorText, false, null, null, passwordOptions, 0, passwordTransformation, composer, 3072, 0, 1472);
      SpacerKt.Spacer(ComposeBridge.height(companion, spacing), composer, 0);
      composer.startReplaceGroup(-209029740);
      FormError repeatPasswordError = state.repeatPasswordError;
      String repeatPasswordErrorText = repeatPasswordError == null ? null : FormErrorKt.errorMessage(repeatPasswordError, composer, 0);
      composer.endReplaceGroup();
      composer.startReplaceGroup(-209026956);
      FocusManager keyboardController = this.keyboardController;
      // The bitwise | is used instead of || so that every changed call runs, because each call
      // compares against and stores its own slot value; short-circuiting would skip slots and
      // misalign the comparisons that follow.
      boolean changed = composer.changedInstance(keyboardController);
      Function0<Boolean> isValid = this.isValid;
      changed = changed | composer.changed(isValid);
      Function0<Unit> onSubmit = this.onSubmit;
      changed = changed | composer.changed(onSubmit);
      Object remembered = composer.rememberedValue();
      // The done action is rebuilt only on first composition or when the focus manager, isValid or
      // onSubmit changes; other recompositions reuse the remembered KeyboardDoneAction.
      if (changed || remembered == Composer.Companion.getEmpty()) {
        remembered = new KeyboardDoneAction(keyboardController, isValid, onSubmit);
        composer.updateRememberedValue(remembered);
      }
      Function1 doneAction = (Function1)remembered;
      composer.endReplaceGroup();
      // Only the done action is set; the other five keyboard actions are null.
      KeyboardActions keyboardActions = new KeyboardActions(doneAction, null, null, null, null, null);
      // The repeat-password field uses different keyboard options from the password field (last
      // argument 7 instead of 6), and it is the only field given keyboardActions.
      KeyboardOptions repeatPasswordOptions = ComposeBridge.keyboardOptions(0, 7, 7);
      String repeatPasswordLabel = StringResources_androidKt.stringResource(2131821390, composer, 0);
      PasswordVisualTransformation repeatPasswordTransformation = new PasswordVisualTransformation('\u2022');
      // The repeat-password field shows state.repeatPassword and sends its edits to
      // onSecondaryChange.
      FormTextFieldKt.FormTextField(repeatPasswordLabel, state.repeatPassword, this.onSecondaryChange, fillElement, this.enabled, repeatPasswordErrorText, false, null, keyboardActions, repeatPasswordOptions, 0, repeatPasswordTransformation, composer, 3072, 0, 1216);
      SpacerKt.Spacer(ComposeBridge.height(companion, 24), composer, 0);
      ComposableLambdaImpl submitLabel = ForgotPasswordComposableSingletons.submitButtonLabel;
      // The button calls onSubmit directly, so a tap submits without the isValid check that the
      // keyboard done action applies; the enabled flag controls the button and every field.
      PrimaryButtonKt.PrimaryButton(this.onSubmit, fillElement, null, null, this.enabled, submitLabel, composer, 196656, 12);
    }
    return Unit.INSTANCE;
  }
}
