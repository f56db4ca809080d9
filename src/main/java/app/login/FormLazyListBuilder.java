/*
 * Fills a LazyColumn for the registration screen. It reads the current forms list from the shared
 * uiState, adds one lazy item per form rendered by FormItemContent, then one trailing item
 * rendered by LoginFormItem. The presenter and uiState go to both kinds of item, the focus manager
 * only to the form items, and isEditable only to the trailing item.
 */
package app.login;

import app.form.Form;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.focus.FocusManager;
import app.list.ListLambda;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class FormLazyListBuilder
implements Function1 {
  public final FocusManager keyboardController;
  public final RegistrationViewModel presenter;
  public final boolean isEditable;
  public final MutableState uiState;

  public FormLazyListBuilder(MutableState uiState, RegistrationViewModel presenter, FocusManager keyboardController, boolean bl) {
    this.uiState = uiState;
    this.presenter = presenter;
    this.keyboardController = keyboardController;
    this.isEditable = bl;
  }

  @Override
  public Object invoke(Object object) {
    LazyListScope listScope = (LazyListScope)object;
    Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
    MutableState uiState = this.uiState;
    // uiState is read once per call, so the item count and the list handed to each item come from
    // the same snapshot.
    List<Form> list = ((RegistrationScreenState)uiState.getValue()).forms;
    int n2 = list.size();
    ListLambda contentType = new ListLambda(1, list);
    RegistrationViewModel presenter = this.presenter;
    FormItemContent itemContent = new FormItemContent(list, presenter, this.keyboardController, uiState);
    // The key argument is null, so each item is identified by its position in the list.
    listScope.items(n2, null, contentType, (Function4) new ComposableLambdaImpl(-1091073711, true, itemContent));
    LoginFormItem footerContent = new LoginFormItem(presenter, uiState, this.isEditable);
    listScope.item(null, null, (Function3) new ComposableLambdaImpl(153815562, true, footerContent));
    return Unit.INSTANCE;
  }
}
