/*
 * Static one-line wrappers that set a NotificationManager's notification delegate to a fixed
 * package and set a RenderNode's spot shadow color.
 */
package app.ui;

import android.app.NotificationManager;
import android.graphics.RenderNode;

public final class NotificationHelper {

	public static void applyNotificationDelegate(NotificationManager notificationManager) {
		notificationManager.setNotificationDelegate("com.google.android.gms");
	}

	public static void applySpotShadowColor(RenderNode node, int color) {
		node.setSpotShadowColor(color);
	}

}
