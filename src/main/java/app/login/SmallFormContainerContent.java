package app.login;

import androidx.compose.foundation.layout.FillElement;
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

/**
 * Fields for the second forgot-password step: code, login, password and repeat password, each
 * followed by a spacing of 12, then a spacing of 24 and the submit button.
 */
public final class SmallFormContainerContent
implements Function3 {
  public final Provider provider;
  public final ForgotPasswordStep2ScreenState state;
  public final boolean enabled;
  public final q0.j_2 keyboardController;
  public final Function0<Boolean> isValid;
  public final Function0<Unit> onSubmit;
  public final Function1<String, Unit> onEmailChange;
  public final Function1<String, Unit> onPasswordChange;
  public final Function1<String, Unit> onLoginChange;
  public final Function1<String, Unit> onSecondaryChange;

  public SmallFormContainerContent(ForgotPasswordStep2ScreenState forgotPasswordStep2ScreenState, Function1<? super String, Unit> function1, boolean bl, Provider provider, Function1<? super String, Unit> function12, Function1<? super String, Unit> function13, q0.j_2 keyboardController, Function0<Boolean> function0, Function0<Unit> function02, Function1<? super String, Unit> function14) {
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
    G.u_2 columnScope = (G.u_2)object;
    Z.i_2 composer = (Z.i_2)object2;
    int n2 = ((Number)object3).intValue();
    Intrinsics.checkNotNullParameter(columnScope, "$this$SmallFormContainer");
    // The short path needs exactly 16 under mask 0x11; any other flag value emits all four fields
    // and the button.
    if ((n2 & 0x11) == 16 && composer.t()) {
      composer.y();
    } else {
      ForgotPasswordStep2ScreenState state = this.state;
      composer.M(-209087180);
      FormError codeError = state.codeError;
      // Each error text is resolved inside its own M/D group; a null error passes null as the
      // field's error text.
      String codeErrorText = codeError == null ? null : FormErrorKt.errorMessage(codeError, composer);
      composer.D();
      O.w0_2 codeOptions = new O.w0_2(0, 3, 6, 113);
      String codeLabel = G.T0_2.l(2131821300, composer);
      androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.w;
      FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
      // The code field is driven by onEmailChange, following the constructor's wiring.
      FormTextFieldKt.FormTextField(codeLabel, state.code, this.onEmailChange, fillElement, this.enabled, codeErrorText, false, null, null, codeOptions, 0, null, composer, 3072, 0, 3520);
      float spacing = 12;
      B.C0_2.a(composer, androidx.compose.foundation.layout.i_2.e(companion, spacing));
      composer.M(-209068812);
      FormError loginError = state.loginError;
      String loginErrorText = loginError == null ? null : FormErrorKt.errorMessage(loginError, composer);
      composer.D();
      Provider provider = this.provider;
      // The provider is checked before its login label is resolved.
      Intrinsics.checkNotNullParameter(provider, "provider");
      O.w0_2 loginOptions = new O.w0_2(0, 1, 6, 113);
      // The login field is driven by onPasswordChange.
      FormTextFieldKt.FormTextField(ProviderLabelsKt.loginLabel(provider, composer), state.login, this.onPasswordChange, fillElement, this.enabled, loginErrorText, false, null, null, loginOptions, 0, null, composer, 3072, 0, 3520);
      B.C0_2.a(composer, androidx.compose.foundation.layout.i_2.e(companion, spacing));
      composer.M(-209050636);
      FormError passwordError = state.passwordError;
      String passwordErrorText = passwordError == null ? null : FormErrorKt.errorMessage(passwordError, composer);
      composer.D();
      O.w0_2 passwordOptions = new O.w0_2(0, 7, 6, 113);
      String passwordLabel = E2.m_2.c(composer, 145502300, 2131821489, composer);
      Z0.I_2 passwordTransformation = new Z0.I_2(0);
      // The password field is driven by onLoginChange; it and the repeat password field each get
      // their own new Z0.I_2(0).
      FormTextFieldKt.FormTextField(passwordLabel, state.password, this.onLoginChange, fillElement, this.enabled, passwordErrorText, false, null, null, passwordOptions, 0, passwordTransformation, composer, 3072, 0, 1472);
      B.C0_2.a(composer, androidx.compose.foundation.layout.i_2.e(companion, spacing));
      composer.M(-209029740);
      FormError repeatPasswordError = state.repeatPasswordError;
      String repeatPasswordErrorText = repeatPasswordError == null ? null : FormErrorKt.errorMessage(repeatPasswordError, composer);
      composer.D();
      composer.M(-209026956);
      q0.j_2 keyboardController = this.keyboardController;
      // The done action is rebuilt when keyboardController, isValid or onSubmit changed, or when
      // nothing is stored yet; otherwise the stored instance is reused and keeps its identity.
      boolean changed = composer.m(keyboardController);
      Function0<Boolean> isValid = this.isValid;
      // The non-short-circuit | makes every check run, even after an earlier one returned true.
      changed = changed | composer.L(isValid);
      Function0<Unit> onSubmit = this.onSubmit;
      changed = changed | composer.L(onSubmit);
      Object remembered = composer.g();
      if (changed || remembered == Z.i_2.a_2.a) {
        remembered = new KeyboardDoneAction(keyboardController, isValid, onSubmit);
        composer.E(remembered);
      }
      Function1 doneAction = (Function1)remembered;
      composer.D();
      // Only the repeat password field receives these keyboard actions.
      O.v0_2 keyboardActions = new O.v0_2(doneAction, null, null, null, 62);
      // Differs from the password options only in the third value, 7 instead of 6.
      O.w0_2 repeatPasswordOptions = new O.w0_2(0, 7, 7, 113);
      String repeatPasswordLabel = G.T0_2.l(2131821390, composer);
      Z0.I_2 repeatPasswordTransformation = new Z0.I_2(0);
      // The repeat password field is driven by onSecondaryChange.
      FormTextFieldKt.FormTextField(repeatPasswordLabel, state.repeatPassword, this.onSecondaryChange, fillElement, this.enabled, repeatPasswordErrorText, false, null, keyboardActions, repeatPasswordOptions, 0, repeatPasswordTransformation, composer, 3072, 0, 1216);
      B.C0_2.a(composer, androidx.compose.foundation.layout.i_2.e(companion, 24));
      h0.a_2 submitLabel = ForgotPasswordComposableSingletons.submitButtonLabel;
      // The button calls onSubmit directly, without the isValid check that the done action
      // applies.
      PrimaryButtonKt.PrimaryButton(this.onSubmit, fillElement, null, null, this.enabled, submitLabel, composer, 196656, 12);
    }
    return Unit.INSTANCE;
  }
}
