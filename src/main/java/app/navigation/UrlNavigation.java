package app.navigation;

import androidx.navigation.NavHostController;
import app.deeplinks.ChannelUrls;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Variant 0 builds a URL route and requires a non-null url, while the title may be null. Any other
 * variant opens a genre's page (its id and name) under the root.
 */
public final class UrlNavigation implements Function2 {
    public final /* synthetic */ int variant;
    public final NavHostController navController;
    public final Navigation navigation;

    public UrlNavigation(NavHostController navController, Navigation navigation, int i2) {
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
                String strB = Routes.WebRoute.createRoute(this.navigation, str, str2);
                this.navController.navigate(strB);
                break;
            default:
                Long l2 = (Long) obj;
                String str3 = (String) obj2;
                // The id is boxed and may be null. It is passed on unchanged.
                String strB2 = ChannelUrls.buildUrl(this.navigation, l2, str3);
                this.navController.navigate(strB2);
                break;
        }
        return Unit.INSTANCE;
    }
}
