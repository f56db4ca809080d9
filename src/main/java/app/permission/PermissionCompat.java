/*
 * Groups static wrappers over Context calls: a permission check that treats the notification
 * permission specially on older releases, receiver registration with and without the exported
 * flag, foreground-service start, main-executor lookup and a device-protected storage context.
 */
package app.permission;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import java.util.concurrent.Executor;

import app.analytics.AnalyticsReceiver;
import app.notification.NotificationAccess;

public class PermissionCompat {

  public static final Object NONE = null;

  /**
   * Returns 0 for granted and -1 for denied, following the PackageManager convention, in both
   * branches.
   */
  public static int checkSelfPermission(Context context, String str) {
    if (str == null) {
      throw new NullPointerException("permission must be non-null");
    }
    // Before API 33 the notification permission follows the app's notification setting
    if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", str)) {
      return new NotificationAccess(context).areEnabled() ? 0 : -1;
    }
    // Checks the permission for the calling process's own pid and uid.
    return context.checkPermission(str, Process.myPid(), Process.myUid());
  }

  public static final class ReceiverCompat {

    public static void startForegroundServiceCompat(Context context, Intent intent) {
      context.startForegroundService(intent);
    }

    public static Intent registerReceiverCompat(Context context, AnalyticsReceiver receiver, IntentFilter filter) {
      // A flags value of 0 passes no export flag, unlike registerExportedReceiver below.
      return context.registerReceiver(receiver, filter, null, null, 0);
    }
  }

  public static final class ExportedReceiverCompat {

    public static Intent registerExportedReceiver(Context context, AnalyticsReceiver receiver, IntentFilter filter) {
      // RECEIVER_EXPORTED lets broadcasts from other apps reach this receiver.
      return context.registerReceiver(receiver, filter, null, null, Context.RECEIVER_EXPORTED);
    }
  }

  public static final class ExecutorCompat {

    public static Executor getMainExecutor(Context context) {
      return context.getMainExecutor();
    }
  }

  public static final class DeviceStorageCompat {

    public static Context getDeviceProtectedContext(Context context) {
      return context.createDeviceProtectedStorageContext();
    }
  }
}
