package eu.obvano.mobile.player;

import offline.DownloadNotificationHelper;
import offline.DownloadService;

public final class PlayerDownloadService extends DownloadService {
    public DownloadNotificationHelper notificationHelper;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Built in onCreate because it needs the service as a Context.
        notificationHelper = new DownloadNotificationHelper(this);
    }

    public static final int defaultId = 0;
}
