package app.navigation;

import app.model.ContentType;
import app.navlink.NavController;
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
                String route = Navigation.StartRoute.INSTANCE.route;
                NavController navController = (NavController) this.$this_AppNavigator;
                // Variant 0 navigates to the start route with a completion callback bound to the
                // same controller.
                navController.navigateTo(route, new NavigationCallback(navController, 1));
                return Unit.INSTANCE;
            default:
                PlayerService playerService = (PlayerService) this.$this_AppNavigator;
                // With no player service, nothing happens.
                if (playerService != null) {
                    PlayerController playerController = playerService.playerController;
                    if (playerController == null) {
                        // Reading playerController before it is set throws instead of returning
                        // null.
                        Intrinsics.throwUninitializedPropertyAccessException("playerController");
                        throw null;
                    }
                    Long channelId = playerController.channelId;
                    ContentType contentType = playerController.contentType;
                    // Playback resumes only when both channelId and contentType are known.
                    // Otherwise the call is a no-op.
                    if (channelId != null && contentType != null) {
                        String downloadId = playerController.downloadId;
                        // Preference order: a known download id plays that download. Otherwise
                        // preferDownload selects playChannel. Otherwise regular play at the stored
                        // date.
                        if (downloadId != null) {
                            PlayerController.playDownload$default(playerController, downloadId, channelId, contentType, playerController.date, 16);
                        } else if (playerController.preferDownload) {
                            PlayerController.playChannel$default(playerController, channelId, contentType, 20);
                        } else {
                            PlayerController.play$default(playerController, channelId, contentType, playerController.date, false, false, 184);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
