/*
 * Exposes NavController.navigateUp on the bound receiver as a no-argument callback, so the
 * receiver given to the constructor must be a NavController. Both the kind 0 branch and the
 * default branch call navigateUp, so kind does not change behavior. The Boolean result of
 * navigateUp is discarded and Unit is returned.
 */
package app.navigation;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class NavigateUpAction3 extends AdaptedFunctionReference implements Function0 {
    public final int kind;

    public NavigateUpAction3(int i10, Object obj, Class cls, String str, String str2, int i11, int i12) {
        super(i10, obj, cls, str, str2, i11);
        this.kind = i12;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((NavController) this.receiver).navigateUp();
                return Unit.INSTANCE;
            default:
                ((NavController) this.receiver).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
