/*
 * Two zero-argument actions chosen by kind. Kind 0 navigates a NavHostController to the root route
 * of a Library node. Any other kind toggles playback through the player service's controls: if the
 * state is true it pauses, otherwise it resumes.
 */
package navigation;

import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;
import app.navigation.Navigation;
import app.navigation.Routes;

import eu.obvano.mobile.player.PlayerService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.player3.PlayerControls;

/**
 * Two actions selected by kind. 0 navigates to the library route. Any other value acts on
 * the player service's controls.
 */
public final class PlaybackAction implements Function0 {
    public final int kind;
    /**
     * $target and $source change type with kind: a controller and a Library node for 0, otherwise
     * a nullable PlayerService and a State<Boolean>.
     */
    public final Object $target;
    public final Object $source;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String route = Routes.RootRoute.createRoute((Navigation.Library) this.$source);
                ((NavHostController) this.$target).navigate(route, null, null);
                return Unit.INSTANCE;
            }
            default: {
                PlayerService playerService = (PlayerService) this.$target;
                PlayerControls controls;
                if (playerService != null) {
                    controls = playerService.getPlayerAdapter();
                } else {
                    controls = null;
                }
                // A missing service, missing controls, or a player that is stopped or idle makes
                // the call do nothing.
                if (controls != null && !controls.isStopped() && !controls.isIdle()) {
                    // The State is read at call time, so the toggle follows its latest value.
                    if (((State<Boolean>) this.$source).getValue()) {
                        controls.pause();
                    } else {
                        controls.resume();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    public PlaybackAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.$target = obj;
        this.$source = obj2;
    }
}
