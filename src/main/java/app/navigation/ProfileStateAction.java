/*
 * Two no-argument actions on one captured object, chosen by variant. Variant 0 navigates a
 * NavHostController to the action route, and any other variant flips a Boolean MutableState.
 */
package app.navigation;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ProfileStateAction implements Function0 {
    public final /* synthetic */ int variant;
    public final Object navController;

    public ProfileStateAction(Object obj, int i2) {
        this.variant = i2;
        this.navController = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((NavHostController) this.navController).navigate(NavRoutes.ActionRoute.INSTANCE.route, null, null);
                return Unit.INSTANCE;
            default:
                MutableState mutableState = (MutableState) this.navController;
                // Reads and then writes, so true becomes false and false becomes true; a null
                // value throws NullPointerException on unboxing.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
