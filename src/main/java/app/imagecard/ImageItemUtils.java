/*
 * Holds a lookup table from ContentType ordinals to case numbers 1 to 7 for switch statements. It
 * also has a helper that reports one item to an AnalyticsTracker.
 */
package app.imagecard;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;

import eu.obvano.core.model.RowSource;

import app.model.ContentType;

public final class ImageItemUtils {

    public static final class TypeSwitchMap {
        /**
         * Indexed by ContentType.ordinal(); any constant not listed keeps 0.
         */
        public static final int[] $SwitchMap$ContentType;

        static {
            // Sized from values().length, so every ordinal known at run time fits.
            int[] iArr = new int[ContentType.values().length];
            try {
                // Each assignment has its own catch, so a constant missing at run time leaves its
                // slot at 0 instead of failing class initialisation.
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
     * passed through in this order, with no section title.
     */
    public static final void bindItem(ItemModel itemModel, AnalyticsTracker analyticsTracker, Integer index, Long l, RowSource sourceKind, AnalyticsEvent event) {
        // The item's type and id are sent first and null fills the fifth position. A null
        // analyticsTracker also throws NullPointerException here.
        analyticsTracker.track(itemModel.type, itemModel.id, event, index, null, l, sourceKind);
    }
}
