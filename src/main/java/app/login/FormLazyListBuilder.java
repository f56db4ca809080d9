package app.login;

import app.form.Form;
import app.list.ListLambda;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FormLazyListBuilder
implements Function1 {
  public final q0.j_2 keyboardController;
  public final RegistrationViewModel presenter;
  public final boolean isEditable;
  public final Z.m0_2 uiState;

  public FormLazyListBuilder(Z.m0_2 uiState, RegistrationViewModel presenter, q0.j_2 keyboardController, boolean bl) {
    this.uiState = uiState;
    this.presenter = presenter;
    this.keyboardController = keyboardController;
    this.isEditable = bl;
  }

  @Override
  public Object invoke(Object object) {
    H.C_2 listScope = (H.C_2)object;
    Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
    Z.m0_2 uiState = this.uiState;
    // forms is read once, so the item count and the item content use the same list; an empty list
    // adds no form items but still adds the footer.
    List<Form> list = ((RegistrationScreenState)uiState.getValue()).forms;
    int n2 = list.size();
    ListLambda contentType = new ListLambda(1, list);
    RegistrationViewModel presenter = this.presenter;
    FormItemContent itemContent = new FormItemContent(list, presenter, this.keyboardController, uiState);
    // Each form in the list becomes one item of the lazy list.
    listScope.h(n2, null, contentType, new h0.a_2(-1091073711, itemContent, true));
    FormFooterContent footerContent = new FormFooterContent(presenter, uiState, this.isEditable);
    // The footer is always added once, after all form items.
    listScope.b(new h0.a_2(153815562, footerContent, true));
    return Unit.INSTANCE;
  }
}
