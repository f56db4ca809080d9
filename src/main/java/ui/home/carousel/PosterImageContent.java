/*
 * AnimatedVisibility content that loads and shows the poster for one carousel item through Coil.
 * It picks the image URL by item type, appends a size suffix chosen by wide, and draws the result
 * cropped to fill the available space over the theme's background color.
 */
package ui.home.carousel;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import android.content.Context;

import app.model.Channel;
import app.model.ContentType;
import app.ui3.HomeCardModel;

import coil.request.ImageRequest;

import compose.bridge.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PosterImageContent
implements Function3 {
    public final HomeCardModel item;
    public final Channel channel;
    /**
     * Chooses the suffix: true appends "/1920", false appends "/1280".
     */
    public final boolean wide;

    public PosterImageContent(HomeCardModel item, Channel channel, boolean wide) {
        this.item = item;
        this.channel = channel;
        this.wide = wide;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) object;
        Composer composer = (Composer) object2;
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        HomeCardModel item = this.item;
        ContentType type = item.itemType;
        String imageUrl;
        // Channel items take the channel's image (its logo, the one image the app's channel has),
        // else null when there is no channel. Other types use the item's image.
        switch (type) {
            case Channel: {
                Channel channel = this.channel;
                if (channel != null) {
                    imageUrl = channel.logoUrl;
                    if (imageUrl != null) {
                        break;
                    }
                }
                if (channel != null) {
                    imageUrl = channel.logoUrl;
                    break;
                }
                imageUrl = null;
                break;
            }
            default: {
                imageUrl = item.image;
                break;
            }
        }
        // The request builder needs an Android Context, read here from LocalContext.
        ImageRequest.Builder request = new ImageRequest.Builder((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
        // Example: imageUrl "u" gives "u/1920" when wide and "u/1280" otherwise; a null imageUrl
        // is passed to data as null, with no suffix.
        request.data(imageUrl != null ? this.wide ? imageUrl.concat("/1920") : imageUrl.concat("/1280") : null);
        // The loaded image fades in instead of appearing at once.
        request.crossfade(true);
        // The content description is null, and the background is drawn in a rectangle shape behind
        // the image, so an empty or still-loading area shows the theme background.
        ComposeBridge.AsyncImage(request.build(), null,
                ComposeBridge.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                ((Colors) composer.consume(ColorsKt.getLocalColors())).getBackground(), RectangleShapeKt.getRectangleShape()), ContentScale.Companion.getCrop(), composer, 0);
        return Unit.INSTANCE;
    }
}
