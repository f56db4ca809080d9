/*
 * Two no-argument actions chosen by variant. Variant 0 navigates the NavHostController to the
 * Start route, and any other variant replays the content last remembered by the PlayerService's
 * controller.
 */
package app.navigation;

import app.model.ContentType;
import androidx.navigation.NavHostController;
import app.player3.PlayerController;
import eu.obvano.mobile.player.PlayerService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerStarter implements Function0 {
    public final int variant;
    public final Object $this_AppNavigator;

    public PlayerStarter(Object target, int variant) {
        this.variant = variant;
        this.$this_AppNavigator = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                String route = Navigation.Start.INSTANCE.route;
                NavHostController navController = (NavHostController) this.$this_AppNavigator;
                // The navigation options come from a NavAction built on the same controller.
                navController.navigate(route, new NavAction(navController, 1));
                return Unit.INSTANCE;
            default:
                PlayerService playerService = (PlayerService) this.$this_AppNavigator;
                // A null service makes this a no-op.
                if (playerService != null) {
                    PlayerController playerController = playerService.playerController;
                    if (playerController == null) {
                        // An unset playerController throws here instead of being skipped.
                        Intrinsics.throwUninitializedPropertyAccessException("playerController");
                        throw null;
                    }
                    Long channelId = playerController.channelId;
                    ContentType contentType = playerController.contentType;
                    // Nothing is replayed unless both a channel id and a content type were
                    // remembered.
                    if (channelId != null && contentType != null) {
                        String downloadId = playerController.downloadId;
                        // A remembered download id takes precedence, then preferDownload, then
                        // plain play with the remembered date.
                        if (downloadId != null) {
                            playerController.playDownload(downloadId, channelId, contentType, playerController.date);
                        } else if (playerController.preferDownload) {
                            // This path passes no date.
                            playerController.playChannel(channelId, contentType, null);
                        } else {
                            playerController.play(channelId, contentType, playerController.date, false, false);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
