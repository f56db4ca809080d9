package app.tvguide;

/**
 * Receiver of the guide layout's initial-offset function: the measured guide, which tells where a
 * cell lies in the scrollable content.
 */
public interface TvGuideScope {
    /**
     * The packed Offset (pixels) that scrolls the item at itemIndex of the channel row at
     * channelIndex to the top-left corner of the viewport.
     */
    long offsetOf(int channelIndex, int itemIndex);
}
