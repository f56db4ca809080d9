package app.navigation;

import androidx.compose.ui.focus.FocusManager;
import androidx.navigation.NavController;
import app.scaffold.ScaffoldViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.AdaptedFunctionReference;

/**
 * The receiver type depends on kind: 0 needs a NavController, 1 the scaffold's sheet controller
 * (ScaffoldViewModel, whose dismiss hides the sheet), and any other
 * kind a FocusManager. A mismatch throws ClassCastException.
 */
public final class NavigateUpCallable extends AdaptedFunctionReference implements Function0 {
    public final int kind;

    public NavigateUpCallable(int i10, Object obj, Class cls, String str, String str2, int i11, int i12) {
        super(i10, obj, cls, str, str2, i11);
        this.kind = i12;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((NavController) this.receiver).navigateUp();
                return Unit.INSTANCE;
            case 1:
                ((ScaffoldViewModel) this.receiver).dismiss();
                return Unit.INSTANCE;
            default:
                ((FocusManager) this.receiver).clearFocus(false);
                return Unit.INSTANCE;
        }
    }
}
