/*
 * Two-argument callback that plays an item by Long id and ContentType through the player service's
 * PlayerController, then dismisses the scaffold view model. The controller is called with a null
 * date and both boolean flags false.
 */
package app.navigation;

import app.model.ContentType;
import app.player3.PlayerController;
import eu.obvano.mobile.player.PlayerService;
import app.scaffold.ScaffoldViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerControllerAction implements Function2 {
    public final PlayerService playerService;
    public final ScaffoldViewModel onComplete;

    public PlayerControllerAction(PlayerService playerService, ScaffoldViewModel scaffoldViewModel) {
        this.playerService = playerService;
        this.onComplete = scaffoldViewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        long longValue = ((Long) p0).longValue();
        ContentType itemType = (ContentType) p1;
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        PlayerService playerService = this.playerService;
        // When there is no service, playback is skipped and dismiss still runs.
        if (playerService != null) {
            PlayerController playerController = playerService.playerController;
            if (playerController != null) {
                playerController.play(longValue, itemType, null, false, false);
            } else {
                // A service whose playerController is still null throws
                // UninitializedPropertyAccessException here, so dismiss is not reached in that
                // case.
                Intrinsics.throwUninitializedPropertyAccessException("playerController");
                throw null;
            }
        }
        this.onComplete.dismiss();
        return Unit.INSTANCE;
    }
}
