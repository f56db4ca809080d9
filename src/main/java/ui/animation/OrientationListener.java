/*
 * Maps raw sensor angles to coarse portrait and landscape buckets and feeds them to an
 * OrientationTracker. When the device turns to a new bucket after the tracker was synced, it sets
 * the activity's requested orientation to 2.
 */
package ui.animation;

import android.content.Context;
import android.view.OrientationEventListener;

public final class OrientationListener extends OrientationEventListener {
    public final OrientationTracker tracker;

    public OrientationListener(Context context, OrientationTracker orientationTracker) {
        super(context);
        this.tracker = orientationTracker;
    }

    @Override
    public final void onOrientationChanged(int degrees) {
        OrientationTracker.Orientation newValue;
        // The bands are 90 degrees wide and centred on the axes: 0-44, 135-224 and 315-359 are
        // portrait, while 45-134 and 225-314 are landscape; for example, 100 gives Landscape, and
        // -1 or any value outside 0-359 gives null.
        if (degrees >= 0 && degrees < 45) {
            newValue = OrientationTracker.Orientation.Portrait;
        } else if (45 <= degrees && degrees < 135) {
            newValue = OrientationTracker.Orientation.Landscape;
        } else if (135 <= degrees && degrees < 225) {
            newValue = OrientationTracker.Orientation.Portrait;
        } else if (225 <= degrees && degrees < 315) {
            newValue = OrientationTracker.Orientation.Landscape;
        } else if (315 <= degrees && degrees < 360) {
            newValue = OrientationTracker.Orientation.Portrait;
        } else {
            newValue = null;
        }
        OrientationTracker orientationTracker = this.tracker;
        // A new bucket acts only once synced is set, which happens after a reading matches the
        // stored orientation; until then, differing readings are ignored.
        if (newValue != null && newValue != orientationTracker.orientation) {
            if (orientationTracker.synced) {
                orientationTracker.activity.setRequestedOrientation(2);
                orientationTracker.orientation = newValue;
            }
        } else if (newValue == orientationTracker.orientation) {
            orientationTracker.synced = true;
        }
    }
}
