package app.login;

import app.state.ForgotPasswordFormState;
import eu.obvano.core.model.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one ForgotPasswordScreen call so it can be repeated unchanged.
 */
public final class ProviderScreenContent
implements Function2 {
  public final Function0 onBack;
  public final Function0 onSubmit;
  public final ForgotPasswordViewModel presenter;
  public final androidx.compose.ui.e_2.a_2 modifier;
  public final ForgotPasswordFormState formState;
  public final Provider provider;
  public final String title;

  /**
   * The trailing int is dropped; invoke computes its own flags.
   */
  public ProviderScreenContent(String string, Function0 function0, Function0 function02, ForgotPasswordFormState formState, androidx.compose.ui.e_2.a_2 modifier, Provider provider, ForgotPasswordViewModel presenter, int n2) {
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
    Z.i_2 composer = (Z.i_2)object;
    // object2 is ignored; the flags come only from Z.E0_2.c(1).
    int n2 = Z.E0_2.c(1);
    ForgotPasswordScreenKt.ForgotPasswordScreen(this.title, this.onBack, this.onSubmit, this.formState, this.modifier, this.provider, this.presenter, composer, n2);
    return Unit.INSTANCE;
  }
}
