package app.navigation;

import Xb.Unit;
import app.model.ContentType;
import eu.obvano.mobile.player.PlayerService;
import java.util.Date;
import kc.Function3;
import lc.Intrinsics;
import vb.ScaffoldViewModel;

/**
 * Takes an item id, a content type and a date, plays that item, then dismisses through the view
 * model.
 */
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
        // Without a player service, playback is skipped but the view model is still dismissed.
        if (playerService != null) {
            PlayerService.play(playerService, longValue, itemType, date, 8);
        }
        this.onComplete.dismiss();
        return Unit.INSTANCE;
    }
}
