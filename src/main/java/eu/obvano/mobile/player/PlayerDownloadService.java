/*
 * Runs media downloads from the app's shared DownloadManager as a foreground service and shows
 * their progress in a notification on its own channel. The base DownloadService calls back into
 * this class for the manager, the scheduler and each foreground notification. With no scheduler,
 * nothing restarts the service to resume waiting downloads while it is stopped.
 */
package eu.obvano.mobile.player;

import android.app.Notification;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadNotificationHelper;
import androidx.media3.exoplayer.offline.DownloadService;
import androidx.media3.exoplayer.scheduler.Scheduler;

import eu.obvano.mobile.R;

import java.util.List;

import org.koin.java.KoinJavaComponent;

public final class PlayerDownloadService extends DownloadService {
    /**
     * The foreground notification's id; the service posts its download progress under it, apart
     * from the player's (PlayerService.NOTIFICATION_ID).
     */
    public static final int NOTIFICATION_ID = 2;
    /**
     * Shared by the base constructor, which creates the channel, and by the notification helper;
     * both must use the same id.
     */
    private static final String CHANNEL_ID = "download_channel";

    public DownloadNotificationHelper notificationHelper;

    public PlayerDownloadService() {
        // Uses the default update interval and the download channel name resource; 0 as the last
        // argument means the channel has no description resource.
        super(NOTIFICATION_ID, DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL, CHANNEL_ID, R.string.download_channel_name, 0);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The helper is built here, and getForegroundNotification relies on it being set first.
        notificationHelper = new DownloadNotificationHelper(this, CHANNEL_ID);
    }

    public static final int defaultId = 0;

    /** The app's one DownloadManager, from Koin. */
    @Override
    protected DownloadManager getDownloadManager() {
        // Resolved from Koin on each call, so the service drives the same manager instance the
        // rest of the app uses.
        return KoinJavaComponent.get(DownloadManager.class);
    }

    @Override
    protected Scheduler getScheduler() {
        return null;
    }

    @Override
    protected Notification getForegroundNotification(List<Download> downloads, int notMetRequirements) {
        // Uses the system download icon with no content intent or message; notMetRequirements lets
        // the helper show downloads that are waiting on unmet requirements.
        return notificationHelper.buildProgressNotification(this, android.R.drawable.stat_sys_download, null, null, downloads, notMetRequirements);
    }
}
