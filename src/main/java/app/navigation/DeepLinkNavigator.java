package app.navigation;

import kotlin.Unit;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to NavigationSetup.navigateViaDeepLinkInCurrentTab. The receiver becomes the
 * first argument, so it must be a NavController.
 */
public final class DeepLinkNavigator extends FunctionReference implements Function1 {
    @Override
    public final Object invoke(Object p02) {
        String p03 = (String) p02;
        Intrinsics.checkNotNullParameter(p03, "p0");
        NavigationSetup.navigateViaDeepLinkInCurrentTab((NavController) this.receiver, p03);
        return Unit.INSTANCE;
    }

    public DeepLinkNavigator(int i10, Object obj, Class cls, String str, String str2, int i11) {
        super(i10, obj, cls, str, str2, i11);
    }
}
