package app.login;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.AdaptedFunctionReference;

/**
 * A zero-argument bound function. The receiver must be a FocusManager, and each call clears its focus (false).
 */
public final class ClearFocusFunction extends AdaptedFunctionReference implements Function0 {
    public ClearFocusFunction(int i, Object obj, Class cls, String str, String str2, int i4) {
        super(i, obj, cls, str, str2, i4);
    }

    @Override
    public final Object invoke() {
        ((FocusManager) this.receiver).clearFocus(false);
        return Unit.INSTANCE;
    }
}
