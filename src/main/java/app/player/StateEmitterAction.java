/*
 * Serves as a zero-argument action that, depending on index, reads a value from its source object
 * and passes it to the target, which is either a callback or a NavController. Both target and
 * source are untyped and cast per case, so each index must be paired with the object types its
 * case expects.
 */
package app.player;

import app.navigation.Navigation;
import app.navigation.Routes;

import androidx.navigation.NavController;

import app.player.screen.PlayerScreenViewModel;

import app.ui3.RecommendationModel;
import app.ui3.HomeCardModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Index 0 forwards the switch value, 1 navigates to the root's route, 2 passes the model on, and
 * any other index passes the card's item id.
 */
public final class StateEmitterAction implements Function0 {
    public final int index;
    public final Object target;
    public final Object source;

    public StateEmitterAction(int i, Object obj, Object obj2) {
        this.index = i;
        this.target = obj;
        this.source = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // The switch value is read when the action runs, not when it is created, so the
                // callback gets the current state; a null value fails at the unboxing below.
                Boolean value = (Boolean) ((PlayerScreenViewModel) this.source).switchState.getValue();
                value.booleanValue();
                ((Function1) this.target).invoke(value);
                return Unit.INSTANCE;
            case 1:
                // The route is built from the Navigation source at call time and navigated to with
                // no options or navigator extras.
                String route = Routes.RootRoute.createRoute((Navigation) this.source);
                ((NavController) this.target).navigate(route, null, null);
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.target).invoke((RecommendationModel) this.source);
                return Unit.INSTANCE;
            default:
                ((Function1) this.target).invoke(((HomeCardModel) this.source).itemId);
                return Unit.INSTANCE;
        }
    }
}
