/*
 * Three-argument callback that starts playback of a downloaded item through the player service and
 * then dismisses the scaffold view model. The arguments must come in this order: a non-null String
 * download id, a Long, and a non-null ContentType.
 */
package app.navigation;

import kotlin.Unit;
import app.model.ContentType;
import eu.obvano.mobile.player.PlayerService;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.scaffold.ScaffoldViewModel;

public final class DownloadCancelHandler implements Function3 {
    public final PlayerService playerService;
    public final ScaffoldViewModel onComplete;

    public DownloadCancelHandler(PlayerService playerService, ScaffoldViewModel scaffoldViewModel) {
        this.playerService = playerService;
        this.onComplete = scaffoldViewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        String downloadId = (String) p0;
        // A null Long throws NullPointerException when it is unboxed here.
        long longValue = ((Long) p1).longValue();
        ContentType itemType = (ContentType) p2;
        Intrinsics.checkNotNullParameter(downloadId, "downloadId");
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        PlayerService playerService = this.playerService;
        // When no player service is bound, playback is skipped but dismiss still runs.
        if (playerService != null) {
            playerService.playDownload(downloadId, longValue, itemType);
        }
        this.onComplete.dismiss();
        return Unit.INSTANCE;
    }
}
