/*
 * A one-string callback that moves the held NavHostController from the login graph to the Start
 * section. The nested LeaveLoginGraph serves as both options lambdas. Its kind 0 instance
 * configures the navigate options to pop up to the login graph. The kind 1 copy it creates makes
 * that pop inclusive.
 */
package app.navigation;

import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Takes one string. Kind 0 (the login screen's "logged in" callback, given the session token)
 * leaves the login graph: it opens the start section and takes the whole login graph off the back
 * stack, so back does not lead to the login screen again. target must be the NavHostController.
 */
public final class NavStringCallbacks implements Function1 {
    public final Object target;
    public final int kind;

    public NavStringCallbacks(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        String token = (String) obj;
        // A null token throws here, before any navigation.
        Intrinsics.checkNotNullParameter(token, "token");
        ((NavHostController) this.target).navigate(Navigation.Start.INSTANCE.route, new LeaveLoginGraph(0));
        return Unit.INSTANCE;
    }

    /** The navigate options: kind 0 pops up to the login graph, the graph itself included. */
    static final class LeaveLoginGraph implements Function1 {
        final int kind;

        LeaveLoginGraph(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object obj) {
            // One class handles both builder lambdas by checking the receiver's type. The
            // NavOptionsBuilder branch runs for the navigate options, and the PopUpToBuilder
            // branch runs for the popUpTo block created here. Any other object fails the cast with
            // ClassCastException.
            if (obj instanceof NavOptionsBuilder) {
                ((NavOptionsBuilder) obj).popUpTo(NavigationSetup.LOGIN_GRAPH, new LeaveLoginGraph(1));
            } else {
                ((PopUpToBuilder) obj).setInclusive(true);
            }
            return Unit.INSTANCE;
        }
    }
}
