package navigation;

import eu.obvano.mobile.player.PlayerService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.player3.PlayerControls;

/**
 * Two actions selected by $r8$classId. 0 navigates to the library route. Any other value acts on
 * the player service's controls.
 */
public final class PlaybackAction implements Function0 {
    public final int $r8$classId;
    public final Object $target;
    public final Object $source;

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0: {
                String route = Routes.NavigationRoute.Companion.build((Navigation.Library) this.$source);
                O3.k_2.t((O3.P_2) this.$target, route, null, 6);
                return Unit.INSTANCE;
            }
            default: {
                PlayerService playerService = (PlayerService) this.$target;
                PlayerControls controls;
                // A null service yields null controls, and the call then does nothing.
                if (playerService != null) {
                    controls = playerService.getPlayerAdapter();
                } else {
                    controls = null;
                }
                // Skipped while the player is stopped or idle, so these calls only reach an active
                // player.
                if (controls != null && !controls.isStopped() && !controls.isIdle()) {
                    if ((Boolean) ((Z.m0_2) this.$source).getValue()) {
                        controls.pause();
                    }
                    controls.resume();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public PlaybackAction(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.$target = obj;
        this.$source = obj2;
    }
}
