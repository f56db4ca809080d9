/*
 * Handles changes to a date field. When a LocalDate arrives, it asks the RegistrationViewModel to
 * replace that field within the captured form, passing a SwitchLambda built from the field and the
 * new date.
 */
package app.login;

import app.form.Form;
import app.form.FormField;
import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.animation.SwitchLambda;

public final class DateFieldChangeHandler
implements Function1 {
  public final RegistrationViewModel presenter;
  public final Form item;
  public final FormField.DateField field;

  public DateFieldChangeHandler(RegistrationViewModel presenter, Form item, FormField.DateField field) {
    this.presenter = presenter;
    this.item = item;
    this.field = field;
  }

  @Override
  public Object invoke(Object object) {
    // The cast is unchecked, so any argument that is not a LocalDate throws ClassCastException.
    LocalDate date = (LocalDate)object;
    RegistrationViewModel presenter = this.presenter;
    Form item = this.item;
    FormField.DateField field = this.field;
    Intrinsics.checkNotNullParameter(field, "field");
    presenter.replaceField(item, field, new SwitchLambda(2, field, date));
    return Unit.INSTANCE;
  }
}
