/*
 * Immutable set of dp measurements for the guide grid: hour width and timeline height, channel
 * column width and row height, a current-time width, and the spacing between events and between
 * channel rows. TvGuideItemsLayoutLambda converts several of them to pixels to size the scrollable
 * content, and LayoutStateProvider passes the whole object to each TvGuideItemProvider. equals,
 * hashCode and toString cover all seven values.
 */
package tvguide;

import compose.bridge.ComposeBridge;

public final class TvGuideLayoutDimensions {
    public final float channelHeight;
    public final float channelWidth;
    public final float currentTimeWidth;
    public final float horizontalEventSpacing;
    public final float timelineHeight;
    public final float timelineHourWidth;
    public final float verticalChannelsSpacing;

    /**
     * The parameter order differs from the field declaration order: hour width and timeline height
     * come first and vertical channel spacing comes last, so positional callers must follow this
     * order.
     */
    public TvGuideLayoutDimensions(float timelineHourWidth, float timelineHeight, float channelWidth, float channelHeight, float currentTimeWidth, float horizontalEventSpacing, float verticalChannelsSpacing) {
        this.timelineHourWidth = timelineHourWidth;
        this.timelineHeight = timelineHeight;
        this.channelWidth = channelWidth;
        this.channelHeight = channelHeight;
        this.currentTimeWidth = currentTimeWidth;
        this.horizontalEventSpacing = horizontalEventSpacing;
        this.verticalChannelsSpacing = verticalChannelsSpacing;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TvGuideLayoutDimensions)) {
            return false;
        }
        TvGuideLayoutDimensions tvGuideLayoutDimensions = (TvGuideLayoutDimensions) obj;
        // Each field is compared through ComposeBridge.dpEquals rather than with ==.
        if (!ComposeBridge.dpEquals(this.timelineHourWidth, tvGuideLayoutDimensions.timelineHourWidth) || !ComposeBridge.dpEquals(this.timelineHeight, tvGuideLayoutDimensions.timelineHeight) || !ComposeBridge.dpEquals(this.channelWidth, tvGuideLayoutDimensions.channelWidth) || !ComposeBridge.dpEquals(this.channelHeight, tvGuideLayoutDimensions.channelHeight) || !ComposeBridge.dpEquals(this.currentTimeWidth, tvGuideLayoutDimensions.currentTimeWidth) || !ComposeBridge.dpEquals(this.horizontalEventSpacing, tvGuideLayoutDimensions.horizontalEventSpacing) || !ComposeBridge.dpEquals(this.verticalChannelsSpacing, tvGuideLayoutDimensions.verticalChannelsSpacing)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the seven Float.hashCode values with a factor of 31 in constructor order. Starting
        // from the hour width's hash h, the next step gives h * 31 + hash(timelineHeight), and so
        // on.
        int result = Float.hashCode(this.timelineHourWidth);
        result = (result * 31) + Float.hashCode(this.timelineHeight);
        result = (result * 31) + Float.hashCode(this.channelWidth);
        result = (result * 31) + Float.hashCode(this.channelHeight);
        result = (result * 31) + Float.hashCode(this.currentTimeWidth);
        result = (result * 31) + Float.hashCode(this.horizontalEventSpacing);
        return (result * 31) + Float.hashCode(this.verticalChannelsSpacing);
    }

    public final String toString() {
        // Each value is formatted with ComposeBridge.dpToString before the text is built, so the
        // output uses that helper's dp formatting rather than raw floats.
        String hourWidthText = ComposeBridge.dpToString(this.timelineHourWidth);
        String timelineHeightText = ComposeBridge.dpToString(this.timelineHeight);
        String channelWidthText = ComposeBridge.dpToString(this.channelWidth);
        String channelHeightText = ComposeBridge.dpToString(this.channelHeight);
        String currentTimeWidthText = ComposeBridge.dpToString(this.currentTimeWidth);
        String eventSpacingText = ComposeBridge.dpToString(this.horizontalEventSpacing);
        String channelsSpacingText = ComposeBridge.dpToString(this.verticalChannelsSpacing);
        StringBuilder builder = new StringBuilder("TvGuideLayoutDimensions(timelineHourWidth=").append(hourWidthText).append(", timelineHeight=").append(timelineHeightText).append(", channelWidth=");
        builder.append(channelWidthText).append(", channelHeight=").append(channelHeightText).append(", currentTimeWidth=");
        builder.append(currentTimeWidthText).append(", horizontalEventSpacing=").append(eventSpacingText).append(", verticalChannelsSpacing=");
        return builder.append(channelsSpacingText).append(")").toString();
    }
}
