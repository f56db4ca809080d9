/*
 * Captures the arguments of one ForgotPasswordStep2Screen call so that Compose can rerun the call
 * with a new composer when this scope restarts. The arguments are the provider, the step state, a
 * PaddingValues, a ScrollState, a float, four text-change callbacks and the submit and back
 * callbacks.
 */
package app.login;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import eu.obvano.core.model.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenSectionContent
implements Function2 {
  /**
   * Holds the PaddingValues argument; the float that is passed to the screen is stored in
   * alphaValue.
   */
  public final PaddingValues alpha;
  public final ScrollState padding;
  public final Function0 onSubmit;
  public final Function0 onBack;
  public final Provider provider;
  public final ForgotPasswordStep2ScreenState state;
  public final float alphaValue;
  public final Function1 onEmailChange;
  public final Function1 onPasswordChange;
  public final Function1 onLoginChange;
  public final Function1 onSecondaryChange;

  public ScreenSectionContent(Provider provider, ForgotPasswordStep2ScreenState forgotPasswordStep2ScreenState, PaddingValues alpha, ScrollState padding, float f, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function0 function0, Function0 function02, int n2) {
    // The constructor order matches the call in invoke: function1 to function14 become
    // onEmailChange, onPasswordChange, onLoginChange and onSecondaryChange, then function0 becomes
    // onSubmit and function02 becomes onBack.
    this.provider = provider;
    this.state = forgotPasswordStep2ScreenState;
    this.alpha = alpha;
    this.padding = padding;
    this.alphaValue = f;
    this.onEmailChange = function1;
    this.onPasswordChange = function12;
    this.onLoginChange = function13;
    this.onSecondaryChange = function14;
    this.onSubmit = function0;
    this.onBack = function02;
  }

  // Restarts the second forgot password step with updated change flags.
  @Override
  public Object invoke(Object object, Object object2) {
    Composer composer = (Composer)object;
    // object2 is ignored; the flags come only from updateChangedFlags(1).
    int n2 = RecomposeScopeImplKt.updateChangedFlags(1);
    // The argument order matters: the four Function1 callbacks share one type, and the two
    // Function0 callbacks share another, so a swapped pair would still compile.
    ForgotPasswordScreenKt.ForgotPasswordStep2Screen(this.provider, this.state, this.alpha, this.padding, this.alphaValue, this.onEmailChange, this.onPasswordChange, this.onLoginChange, this.onSecondaryChange, this.onSubmit, this.onBack, composer, n2);
    return Unit.INSTANCE;
  }
}
