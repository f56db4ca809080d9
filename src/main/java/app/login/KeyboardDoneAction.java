package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Done action: calls p(false) on the keyboard controller first, then submits only if isValid
 * returns true.
 */
public final class KeyboardDoneAction
implements Function1 {
  public final q0.j_2 keyboardController;
  public final Function0 isValid;
  public final Function0 onSubmit;

  public KeyboardDoneAction(q0.j_2 keyboardController, Function0 function0, Function0 function02) {
    this.keyboardController = keyboardController;
    this.isValid = function0;
    this.onSubmit = function02;
  }

  @Override
  public Object invoke(Object object) {
    Intrinsics.checkNotNullParameter((O.u0_2)object, "$this$KeyboardActions");
    // This runs before the validity check, so it also happens when nothing is submitted.
    this.keyboardController.p(false);
    // isValid must return a non-null Boolean; null fails when unboxed.
    if (((Boolean)this.isValid.invoke()).booleanValue()) {
      this.onSubmit.invoke();
    }
    return Unit.INSTANCE;
  }
}
