/*
 * Forwards one String to a ConfirmationViewModel, the receiver given to the FunctionReferenceImpl
 * constructor, storing it as the code and recomputing codeError. It runs on every call whatever
 * the loading flag, which only SubmitReference checks.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import ui.animation.FormError;

public final class UpdateCodeReference extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null argument throws NullPointerException naming p0 before any state changes.
        Intrinsics.checkNotNullParameter(str, "p0");
        ConfirmationViewModel confirmationViewModel = (ConfirmationViewModel) this.receiver;
        confirmationViewModel.getClass();
        confirmationViewModel.code.setValue(str);
        // Validated on every edit: an empty string sets FormError.FieldError, and any non-empty one
        // clears a previous error at once.
        confirmationViewModel.codeError.setValue(str.length() == 0 ? FormError.FieldError.INSTANCE : null);
        return Unit.INSTANCE;
    }

    public UpdateCodeReference(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
