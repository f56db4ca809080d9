package tvguide;

import unit.DpValues;

/**
 * All seven sizes are dp values. Each is converted to pixels at measure time, so changing one
 * changes the whole grid geometry.
 */
public final class TvGuideLayoutDimensions {
    public final float channelHeight;
    public final float channelWidth;
    public final float currentTimeWidth;
    public final float horizontalEventSpacing;
    public final float timelineHeight;
    public final float timelineHourWidth;
    public final float verticalChannelsSpacing;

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
        // Each field is compared through DpValues.isEqual rather than with ==.
        if (!DpValues.isEqual(this.timelineHourWidth, tvGuideLayoutDimensions.timelineHourWidth) || !DpValues.isEqual(this.timelineHeight, tvGuideLayoutDimensions.timelineHeight) || !DpValues.isEqual(this.channelWidth, tvGuideLayoutDimensions.channelWidth) || !DpValues.isEqual(this.channelHeight, tvGuideLayoutDimensions.channelHeight) || !DpValues.isEqual(this.currentTimeWidth, tvGuideLayoutDimensions.currentTimeWidth) || !DpValues.isEqual(this.horizontalEventSpacing, tvGuideLayoutDimensions.horizontalEventSpacing) || !DpValues.isEqual(this.verticalChannelsSpacing, tvGuideLayoutDimensions.verticalChannelsSpacing)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Chains the same seven fields that equals compares. A field added to one of the two
        // methods must be added to the other, or equal objects may hash differently.
        return Float.hashCode(this.verticalChannelsSpacing) + helpers.HashHelper.combine(this.horizontalEventSpacing, helpers.HashHelper.combine(this.currentTimeWidth, helpers.HashHelper.combine(this.channelHeight, helpers.HashHelper.combine(this.channelWidth, helpers.HashHelper.combine(this.timelineHeight, Float.hashCode(this.timelineHourWidth) * 31, 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // Each value is formatted through DpValues, so the text shows dp values and not raw
        // floats.
        String hourWidthText = DpValues.format(this.timelineHourWidth);
        String timelineHeightText = DpValues.format(this.timelineHeight);
        String channelWidthText = DpValues.format(this.channelWidth);
        String channelHeightText = DpValues.format(this.channelHeight);
        String currentTimeWidthText = DpValues.format(this.currentTimeWidth);
        String eventSpacingText = DpValues.format(this.horizontalEventSpacing);
        String channelsSpacingText = DpValues.format(this.verticalChannelsSpacing);
        StringBuilder builder = builders.BuilderFactory.startWith("TvGuideLayoutDimensions(timelineHourWidth=", hourWidthText, ", timelineHeight=", timelineHeightText, ", channelWidth=");
        app.metrics.FormatHelper.appendAll(builder, channelWidthText, ", channelHeight=", channelHeightText, ", currentTimeWidth=");
        app.metrics.FormatHelper.appendAll(builder, currentTimeWidthText, ", horizontalEventSpacing=", eventSpacingText, ", verticalChannelsSpacing=");
        return textutil.StringBuilderUtil.finishWith(builder, channelsSpacingText, ")");
    }
}
