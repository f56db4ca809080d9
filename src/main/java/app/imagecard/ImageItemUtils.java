package app.imagecard;

import analytics.AnalyticsEvent;
import analytics.AnalyticsTracker;

import eu.obvano.core.model.tracking.SourceKind;

import app.model.ContentType;

public final class ImageItemUtils {

    /**
     * Holds one slot per ContentType ordinal; a slot still holding 0 matches none of the cases 1
     * to 7.
     */
    public static final class TypeSwitchMap {
        public static final int[] $SwitchMap$ContentType;

        static {
            int[] iArr = new int[ContentType.values().length];
            // Each lookup is guarded separately, so a constant missing at run time leaves only its
            // own slot at 0.
            try {
                iArr[ContentType.Category.ordinal()] = 1;
            } catch (NoSuchFieldError unused) {
            }
            try {
                iArr[ContentType.Channel.ordinal()] = 2;
            } catch (NoSuchFieldError unused2) {
            }
            try {
                iArr[ContentType.Image.ordinal()] = 3;
            } catch (NoSuchFieldError unused3) {
            }
            try {
                iArr[ContentType.Recording.ordinal()] = 4;
            } catch (NoSuchFieldError unused4) {
            }
            try {
                iArr[ContentType.TV.ordinal()] = 5;
            } catch (NoSuchFieldError unused5) {
            }
            try {
                iArr[ContentType.VOD.ordinal()] = 6;
            } catch (NoSuchFieldError unused6) {
            }
            try {
                iArr[ContentType.Youtube.ordinal()] = 7;
            } catch (NoSuchFieldError unused7) {
            }
            $SwitchMap$ContentType = iArr;
        }
    }

    /**
     * itemModel must not be null, since its type and id are read directly; the other values are
     * passed through in this order with a fixed 16.
     */
    public static final void bindItem(ItemModel itemModel, AnalyticsTracker analyticsTracker, Integer index, Long l, SourceKind sourceKind, AnalyticsEvent event) {
        AnalyticsTracker.Companion.track(analyticsTracker, itemModel.type, itemModel.id, event, index, l, sourceKind, 16);
    }
}
