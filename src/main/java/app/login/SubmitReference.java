package app.login;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import ui.animation.FormError;

public final class SubmitReference extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ConfirmationViewModel confirmationViewModel = (ConfirmationViewModel) this.receiver;
        // Ignored while a submission is already running
        if (!((Boolean) confirmationViewModel.loading.getValue()).booleanValue()) {
            String str = (String) confirmationViewModel.code.getValue();
            MutableState codeErrorState = confirmationViewModel.codeError;
            // An empty code sets FormError.FieldError and any other code clears the error, so the check
            // below passes exactly when the code is non-empty.
            codeErrorState.setValue(str.length() == 0 ? FormError.FieldError.INSTANCE : null);
            if (((FormError) confirmationViewModel.codeError.getValue()) == null) {
                // Set before SubmitTask is handed over, so repeat calls from now on hit the guard
                // above.
                confirmationViewModel.setLoading(true);
                BuildersKt.launch(ViewModelKt.getViewModelScope(confirmationViewModel), confirmationViewModel.dispatcher, CoroutineStart.DEFAULT, new SubmitTask(confirmationViewModel, str, null));
            }
        }
        return Unit.INSTANCE;
    }

    public SubmitReference(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
