package app.navigation;

import Xb.Unit;
import app.navlink.NavigationHelper;
import kc.Function1;
import lc.FunctionReference;
import lc.Intrinsics;

/**
 * Function reference to ProfileDaoImpl.navigateViaDeepLinkInCurrentTab. The receiver becomes the
 * first argument, so it must be a NavigationHelper.
 */
public final class DeepLinkNavigator extends FunctionReference implements Function1 {
    @Override
    public final Object invoke(Object p02) {
        String p03 = (String) p02;
        Intrinsics.checkNotNullParameter(p03, "p0");
        ProfileDaoImpl.navigateViaDeepLinkInCurrentTab((NavigationHelper) this.receiver, p03);
        return Unit.INSTANCE;
    }

    public DeepLinkNavigator(int i10, Object obj, Class cls, String str, String str2, int i11) {
        super(i10, obj, cls, str, str2, i11);
    }
}
