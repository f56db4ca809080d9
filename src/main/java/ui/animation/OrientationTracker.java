/*
 * Holds the state that OrientationListener and the player screen share: the activity, its
 * listener, the current and pending orientation and two flags, all public, so the tracker itself
 * checks nothing.
 */
package ui.animation;

import android.app.Activity;

/**
 * Follows the device's physical orientation for the player screen: the listener reports readings
 * in degrees, and once a reading has matched the stored orientation (synced) a later change hands
 * the screen back to the user's rotation. While the player screen is inactive the listener is
 * off and the activity is asked for portrait unless locked.
 */
public final class OrientationTracker {
    public enum Orientation {
        Portrait,
        Landscape
    }

    public final Activity activity;
    public final OrientationListener listener;
    public Orientation orientation;
    public Orientation pendingOrientation;
    public boolean synced;
    public boolean locked;

    public OrientationTracker(Activity activity, Orientation orientation) {
        this.activity = activity;
        this.orientation = orientation;
        // Created after orientation is assigned, so the listener's constructor, which receives
        // this tracker, already sees it set.
        this.listener = new OrientationListener(activity, this);
    }
}
