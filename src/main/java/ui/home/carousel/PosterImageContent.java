package ui.home.carousel;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui3.HomeCardModel;

import model.Channel;
import app.model.ContentType;

/**
 * Loads the poster image inside AnimatedVisibility content, picking the URL by content type and
 * appending a size suffix.
 */
public final class PosterImageContent
implements kc.q_2 {
    public final HomeCardModel item;
    public final Channel channel;
    public final boolean wide;

    public PosterImageContent(HomeCardModel item, Channel channel, boolean wide) {
        this.item = item;
        this.channel = channel;
        this.wide = wide;
    }

    @Override
    public final Object h(Object object, Object object2, Object object3) {
        z.O_2 scope = (z.O_2) object;
        Z.i_2 composer = (Z.i_2) object2;
        lc.l_2.g(scope, "$this$AnimatedVisibility");
        HomeCardModel item = this.item;
        ContentType type = item.type;
        String imageUrl;
        // Channel items take the channel's primaryImageUrl, else its fallbackImageUrl (which may
        // also be null), else null when there is no channel. Other types use the item's imageUrl.
        switch (type) {
            case Channel: {
                Channel channel = this.channel;
                if (channel != null) {
                    imageUrl = channel.primaryImageUrl;
                    if (imageUrl != null) {
                        break;
                    }
                }
                if (channel != null) {
                    imageUrl = channel.fallbackImageUrl;
                    break;
                }
                imageUrl = null;
                break;
            }
            default: {
                imageUrl = item.imageUrl;
                break;
            }
        }
        I0.h_2 contentScale = I0.h_2.a_2.a;
        K4.g_2.a_2 request = new K4.g_2.a_2((Context) composer.e(AndroidCompositionLocals_androidKt.b_4));
        // Appends "/1920" when wide and "/1280" otherwise, so "x" becomes "x/1920". A null URL
        // stays null and never becomes "null/1280".
        request.c = imageUrl != null ? this.wide ? imageUrl.concat("/1920") : imageUrl.concat("/1280") : null;
        request.b();
        A4.z_2.b(request.a(), null,
                androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.i_2.c(androidx.compose.ui.e_2.a_2.w,
                1.0F), ((T.k0_2) composer.e(T.l0_2.a_5)).a(), s0.d0_2.a), contentScale, null, composer, 1572912, 4024);
        return Xb.y_2.a;
    }
}
