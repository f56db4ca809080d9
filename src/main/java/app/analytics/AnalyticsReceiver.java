package app.analytics;

import android.content.BroadcastReceiver;

/**
 * A broadcast receiver of the analytics side that PermissionCompat registers, exported or not.
 */
public abstract class AnalyticsReceiver extends BroadcastReceiver {
}
