/*
 * Value holder produced by TvGuideItemProvider.computeViewport. It carries the first and last
 * visible channel indices and a map from item index to its on-screen rect. It provides value
 * equality, hashing and a readable toString over all three fields.
 */
package tvguide;

import java.util.Map;

public final class TvGuideItemsViewport {
    public final int firstVisibleChannelIndex;
    /**
     * Declared as Object although the constructor takes a Map, so readers cast it back to Map.
     * equals and hashCode call methods on it, so it must not be null.
     */
    public final Object items;
    public final int lastVisibleChannelIndex;

    public TvGuideItemsViewport(int firstVisibleChannelIndex, int lastVisibleChannelIndex, Map items) {
        this.firstVisibleChannelIndex = firstVisibleChannelIndex;
        this.items = items;
        this.lastVisibleChannelIndex = lastVisibleChannelIndex;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TvGuideItemsViewport)) {
            return false;
        }
        TvGuideItemsViewport tvGuideItemsViewport = (TvGuideItemsViewport) obj;
        if (this.firstVisibleChannelIndex != tvGuideItemsViewport.firstVisibleChannelIndex || !this.items.equals(tvGuideItemsViewport.items) || this.lastVisibleChannelIndex != tvGuideItemsViewport.lastVisibleChannelIndex) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the three fields with a factor of 31 in the order items, first index, last index.
        // Viewports that equals accepts therefore hash alike, because both methods use the same
        // three fields.
        return ((this.items.hashCode() + (this.firstVisibleChannelIndex * 31)) * 31) + this.lastVisibleChannelIndex;
    }

    public final String toString() {
        StringBuilder c = new StringBuilder("TvGuideItemsViewport(firstVisibleChannelIndex=");
        c.append(this.firstVisibleChannelIndex);
        c.append(", items=");
        c.append(this.items);
        c.append(", lastVisibleChannelIndex=");
        c.append(this.lastVisibleChannelIndex);
        c.append(")");
        return c.toString();
    }
}
