/*
 * Holds every argument of one ForgotPasswordScreen call, so that Compose can repeat the call with
 * a fresh composer when this scope restarts.
 */
package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.navigation.MessageCallback;
import eu.obvano.core.model.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProviderScreenContent
implements Function2 {
  public final Function0 onBack;
  public final Function0 onSubmit;
  public final ForgotPasswordStep2ViewModel presenter;
  public final Modifier modifier;
  public final MessageCallback formState;
  public final Provider provider;
  public final String title;

  public ProviderScreenContent(String string, Function0 function0, Function0 function02, MessageCallback formState, Modifier modifier, Provider provider, ForgotPasswordStep2ViewModel presenter, int n2) {
    // The constructor order differs from the field list: string is the title, function0 is onBack
    // and function02 is onSubmit, followed by formState, modifier, provider and presenter.
    this.title = string;
    this.onBack = function0;
    this.onSubmit = function02;
    this.formState = formState;
    this.modifier = modifier;
    this.provider = provider;
    this.presenter = presenter;
  }

  // Restarts the forgot password screen with updated change flags.
  @Override
  public Object invoke(Object object, Object object2) {
    Composer composer = (Composer)object;
    // object2 is ignored; the flags come only from updateChangedFlags(1).
    int n2 = RecomposeScopeImplKt.updateChangedFlags(1);
    // Arguments go back out in the constructor's order, which is the parameter order of
    // ForgotPasswordScreen.
    ForgotPasswordScreenKt.ForgotPasswordScreen(this.title, this.onBack, this.onSubmit, this.formState, this.modifier, this.provider, this.presenter, composer, n2);
    return Unit.INSTANCE;
  }
}
