/*
 * Checks PermissionCompat.checkSelfPermission under Robolectric, where the expected 0 and -1 are
 * Android's PERMISSION_GRANTED and PERMISSION_DENIED.
 */
package app.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionCompatTest {

    @Test
    public void grantedAndDeniedPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        // Only the camera permission is granted, so audio recording is denied. A null permission
        // name throws NullPointerException.
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        assertEquals(0, PermissionCompat.checkSelfPermission(app, "android.permission.CAMERA"));
        assertEquals(-1, PermissionCompat.checkSelfPermission(app, "android.permission.RECORD_AUDIO"));
        assertThrows(NullPointerException.class, () -> PermissionCompat.checkSelfPermission(app, null));
    }

    @Test
    @Config(sdk = 32, application = Application.class)
    public void beforeApi33TheNotificationPermissionFollowsTheNotificationSetting() {
        // Pinned to API 32, below the level where POST_NOTIFICATIONS is a runtime permission. The
        // result must follow the notification manager's enabled setting, which is switched through
        // its shadow.
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(manager).setNotificationsEnabled(true);
        assertEquals(0, PermissionCompat.checkSelfPermission(app, "android.permission.POST_NOTIFICATIONS"));
        shadowOf(manager).setNotificationsEnabled(false);
        assertEquals(-1, PermissionCompat.checkSelfPermission(app, "android.permission.POST_NOTIFICATIONS"));
    }
}
