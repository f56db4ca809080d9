/*
 * Handles changes to a boolean field. Each new value is passed to
 * RegistrationViewModel.replaceField for the captured form and field, wrapped in a
 * BooleanFieldUpdate.
 */
package app.login;

import app.form.Form;
import app.form.FormField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FieldBooleanChangeHandler
implements Function1 {
  public final RegistrationViewModel presenter;
  public final Form item;
  public final FormField.BooleanField field;

  public FieldBooleanChangeHandler(RegistrationViewModel presenter, Form item, FormField.BooleanField field) {
    this.presenter = presenter;
    this.item = item;
    this.field = field;
  }

  @Override
  public Object invoke(Object object) {
    // Unboxing makes a null argument throw NullPointerException, and an argument that is not a
    // Boolean throws ClassCastException.
    boolean bl = ((Boolean)object).booleanValue();
    RegistrationViewModel presenter = this.presenter;
    Form item = this.item;
    FormField.BooleanField field = this.field;
    Intrinsics.checkNotNullParameter(field, "field");
    presenter.replaceField(item, field, new BooleanFieldUpdate(field, bl));
    return Unit.INSTANCE;
  }
}
