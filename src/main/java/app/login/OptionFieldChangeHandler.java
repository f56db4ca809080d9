/*
 * Handles changes to an option field. The chosen FormOption is passed to
 * RegistrationViewModel.replaceField for the captured form and field, wrapped in an OptionLambda
 * together with the field.
 */
package app.login;

import app.form.Form;
import app.form.FormField;
import app.options.OptionLambda;
import eu.obvano.core.model.FormOption;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OptionFieldChangeHandler
implements Function1 {
  public final RegistrationViewModel presenter;
  public final Form item;
  public final FormField.OptionField field;

  public OptionFieldChangeHandler(RegistrationViewModel presenter, Form item, FormField.OptionField field) {
    this.presenter = presenter;
    this.item = item;
    this.field = field;
  }

  @Override
  public Object invoke(Object object) {
    // A null argument passes the cast and reaches OptionLambda unchanged; an argument that is not
    // a FormOption throws ClassCastException.
    FormOption option = (FormOption)object;
    RegistrationViewModel presenter = this.presenter;
    Form item = this.item;
    FormField.OptionField field = this.field;
    Intrinsics.checkNotNullParameter(field, "field");
    presenter.replaceField(item, field, new OptionLambda(2, option, field));
    return Unit.INSTANCE;
  }
}
