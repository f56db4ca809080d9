/*
 * Handles an input's keyboard done action, using a focus manager, a validity check and a submit
 * callback.
 */
package app.login;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Done action: clears the focus (clearFocus(false)) first, then submits only if isValid
 * returns true.
 */
public final class KeyboardDoneAction
implements Function1 {
  public final FocusManager keyboardController;
  public final Function0 isValid;
  public final Function0 onSubmit;

  public KeyboardDoneAction(FocusManager keyboardController, Function0 function0, Function0 function02) {
    this.keyboardController = keyboardController;
    this.isValid = function0;
    this.onSubmit = function02;
  }

  @Override
  public Object invoke(Object object) {
    Intrinsics.checkNotNullParameter((KeyboardActionScope)object, "$this$KeyboardActions");
    // Focus is dropped before validation, so the field loses focus even when the check fails and
    // nothing is submitted.
    this.keyboardController.clearFocus(false);
    // isValid must return a Boolean; null makes the unboxing throw, and any other type makes the
    // cast throw.
    if (((Boolean)this.isValid.invoke()).booleanValue()) {
      this.onSubmit.invoke();
    }
    return Unit.INSTANCE;
  }
}
