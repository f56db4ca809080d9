/*
 * Two Function2 callbacks share one class. The first constructor (variant 0) navigates to a detail
 * route built from an item id and a content type. The second (variant 1) is a composable lambda
 * that renders ScrollHelper.Content with a Holder and a callback. The two Object fields hold
 * different types for each variant.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;
import app.model.ContentType;
import app.scroll.ScrollHelper;
import app.state.Holder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RowActions implements Function2 {
    public final /* synthetic */ int variant;
    public final Object navController;
    public final Object store;

    public RowActions(NavHostController navController, Navigation navigation) {
        this.variant = 0;
        this.navController = navController;
        this.store = navigation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Unboxing means a null id throws NullPointerException, and a null content type is
                // rejected on the next line, so no route is built from partial input.
                long jLongValue = ((Long) obj).longValue();
                ContentType contentType = (ContentType) obj2;
                Intrinsics.checkNotNullParameter(contentType, "itemType");
                String strB = Routes.DetailRouteBuilder.build((Navigation) this.store, jLongValue, contentType);
                ((NavHostController) this.navController).navigate(strB, null, null);
                break;
            default:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flag constant 49 is fixed rather than taken from the second argument, so
                // ScrollHelper.Content always receives the same change flags.
                int iC = RecomposeScopeImplKt.updateChangedFlags(49);
                ScrollHelper.Content((Holder) this.navController, (Function0) this.store, composer, iC);
                break;
        }
        return Unit.INSTANCE;
    }

    public RowActions(Holder holder, Function0 function0, int i2) {
        this.variant = 1;
        this.navController = holder;
        this.store = function0;
    }
}
