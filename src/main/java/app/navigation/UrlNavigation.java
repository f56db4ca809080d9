package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Variant 0 builds a URL route and requires a non-null url, while the title may be null. Any other
 * variant needs a Navigation.Recordings, or the cast fails.
 */
public final class UrlNavigation implements Function2 {
    public final /* synthetic */ int variant;
    public final O3.P_2 navController;
    public final Navigation navigation;

    public UrlNavigation(O3.P_2 navController, Navigation navigation, int i2) {
        this.variant = i2;
        this.navController = navController;
        this.navigation = navigation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                Intrinsics.checkNotNullParameter(str, "url");
                String strB = Routes.UrlBuilder.createRoute(this.navigation, str, str2);
                O3.k_2.t(this.navController, strB, null, 6);
                break;
            default:
                Long l2 = (Long) obj;
                String str3 = (String) obj2;
                // The id is boxed and may be null. It is passed on unchanged.
                String strB2 = Routes.ItemUrlBuilder.createRoute((Navigation.Recordings) this.navigation, l2, str3);
                O3.k_2.t(this.navController, strB2, null, 6);
                break;
        }
        return Unit.INSTANCE;
    }
}
