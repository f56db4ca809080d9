/*
 * Three-argument callback that asks the player service to play an item by Long id, ContentType and
 * Date, then dismisses the scaffold view model. Only the ContentType is null-checked; the Date is
 * passed through as given, so it may be null.
 */
package app.navigation;

import kotlin.Unit;
import app.model.ContentType;
import eu.obvano.mobile.player.PlayerService;
import java.util.Date;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.scaffold.ScaffoldViewModel;

public final class DownloadStartHandler implements Function3 {
    public final PlayerService playerService;
    public final ScaffoldViewModel onComplete;

    public DownloadStartHandler(PlayerService playerService, ScaffoldViewModel scaffoldViewModel) {
        this.playerService = playerService;
        this.onComplete = scaffoldViewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        long longValue = ((Long) p0).longValue();
        ContentType itemType = (ContentType) p1;
        Date date = (Date) p2;
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        PlayerService playerService = this.playerService;
        // Dismiss runs whether or not a player service is present.
        if (playerService != null) {
            playerService.play(longValue, itemType, date);
        }
        this.onComplete.dismiss();
        return Unit.INSTANCE;
    }
}
