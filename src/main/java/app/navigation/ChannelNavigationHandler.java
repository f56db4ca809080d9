package app.navigation;

import app.deeplinks.ChannelUrls;
import app.deeplinks.WebUrls;
import app.navlink.NavController;
import app.navlink.NavigationHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two-argument navigation callback. The variant picks the URL builder, and each branch casts the
 * arguments and the stored route to the types it expects.
 */
public final class ChannelNavigationHandler implements Function2 {
    public final int variant;
    public final NavController $navController;
    public final Navigation $route;

    public ChannelNavigationHandler(NavController navController, Navigation route, int variant) {
        this.variant = variant;
        this.$navController = navController;
        this.$route = route;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                Long channelId = (Long) p1;
                String value = (String) p2;
                ChannelUrls channelUrls = ChannelUrls.INSTANCE;
                // Variant 0 requires the stored route to be a PlayerRoute. Any other Navigation
                // subtype fails this cast.
                Navigation.PlayerRoute playerRoute = (Navigation.PlayerRoute) this.$route;
                channelUrls.getClass();
                NavigationHelper.navigateTo(this.$navController, ChannelUrls.buildUrl(playerRoute, channelId, value), null, 6);
                return Unit.INSTANCE;
            default:
                String url = (String) p1;
                String closeUrl = (String) p2;
                // Only url is null-checked. closeUrl may be null and goes to the builder
                // unchanged.
                Intrinsics.checkNotNullParameter(url, "url");
                WebUrls webUrls = WebUrls.INSTANCE;
                Navigation route = this.$route;
                webUrls.getClass();
                NavigationHelper.navigateTo(this.$navController, WebUrls.buildUrl(route, url, closeUrl), null, 6);
                return Unit.INSTANCE;
        }
    }
}
