/*
 * Captures every argument of one RegistrationScreen call, so that Compose can run the call again
 * with a new composer when this scope recomposes.
 */
package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.state.RegistrationFormState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FormScreenContent
implements Function2 {
  public final Function0 onBack;
  public final Function0 onChange;
  public final Function1 onSubmit;
  public final Function3 onAction;
  public final RegistrationFormState formState;
  public final Modifier modifier;
  public final RegistrationViewModel presenter;

  public FormScreenContent(Function1 function1, Function0 function0, Function0 function02, Function3 function3, RegistrationFormState formState, Modifier modifier, RegistrationViewModel presenter, int n2) {
    // The constructor takes the callbacks in a different order from the field declarations:
    // function1 becomes onSubmit, function0 onBack, function02 onChange and function3 onAction.
    this.onSubmit = function1;
    this.onBack = function0;
    this.onChange = function02;
    this.onAction = function3;
    this.formState = formState;
    this.modifier = modifier;
    this.presenter = presenter;
  }

  // Restarts the registration screen with updated change flags.
  @Override
  public Object invoke(Object object, Object object2) {
    Composer composer = (Composer)object;
    // object2 is ignored; the flags come only from RecomposeScopeImplKt.updateChangedFlags(1).
    int n2 = RecomposeScopeImplKt.updateChangedFlags(1);
    // Arguments are forwarded in RegistrationScreen's parameter order, with the composer and the
    // computed flags last.
    RegistrationScreenKt.RegistrationScreen(this.onSubmit, this.onBack, this.onChange, this.onAction, this.formState, this.modifier, this.presenter, composer, n2);
    return Unit.INSTANCE;
  }
}
