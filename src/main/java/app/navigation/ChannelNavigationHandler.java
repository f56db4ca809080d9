/*
 * Two-argument navigation callback that picks the URL builder by variant. Variant 0 takes a
 * channel id and a string and navigates to the URL that ChannelUrls builds from the stored route.
 * Any other variant takes a url and a close url and navigates to the WebUrls URL. Both branches
 * navigate on the stored controller and return Unit.
 */
package app.navigation;

import app.deeplinks.ChannelUrls;
import app.deeplinks.WebUrls;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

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
                // Neither channelId nor value is null-checked before being handed to buildUrl.
                Long channelId = (Long) p1;
                String value = (String) p2;
                ChannelUrls channelUrls = ChannelUrls.INSTANCE;
                Navigation playerRoute = this.$route;
                // Calling getClass() on the singleton acts only as a null check, because buildUrl
                // is called statically.
                channelUrls.getClass();
                this.$navController.navigate(ChannelUrls.buildUrl(playerRoute, channelId, value));
                return Unit.INSTANCE;
            default:
                String url = (String) p1;
                String closeUrl = (String) p2;
                // Only url is required to be non-null; closeUrl is passed on even when null.
                Intrinsics.checkNotNullParameter(url, "url");
                WebUrls webUrls = WebUrls.INSTANCE;
                Navigation route = this.$route;
                webUrls.getClass();
                this.$navController.navigate(WebUrls.buildUrl(route, url, closeUrl));
                return Unit.INSTANCE;
        }
    }
}
