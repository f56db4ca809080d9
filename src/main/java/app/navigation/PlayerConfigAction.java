/*
 * Gives the nav host a two-argument callback that can be passed around freely, because calling it
 * changes nothing.
 */
package app.navigation;

import eu.obvano.mobile.player.PlayerService;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import navigation.PlayerConfig;

/**
 * The scaffold's two-argument callback over the player service and the selected player
 * (PlayerScreenContent's onConfig). The nav host takes it but no screen calls it, and its callers
 * say nothing of what it does: it takes its inputs and does nothing.
 */
public final class PlayerConfigAction implements Function2 {
    /**
     * None of kind, playerService or config is stored, so every instance behaves the same whatever
     * values are passed, null included.
     */
    public PlayerConfigAction(int kind, PlayerService playerService, PlayerConfig config) {
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Both arguments are ignored, and the result is always Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
