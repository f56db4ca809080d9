/*
 * One-argument callback with three behaviors picked by kind. Kind 0 records a GuideProgram
 * analytics event for TV content on the TvGuide screen and forwards the Long id to a Function1;
 * the tv guide screen uses this for channel clicks. Kind 1 builds a route from a navigation object
 * and the String argument and navigates there. Any other kind updates a
 * ForgotPasswordStep2ScreenState with a new password.
 */
package app.tvguide;

import androidx.navigation.NavController;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.login.ForgotPasswordStep2ScreenState;
import app.login.ForgotPasswordStep2ViewModel;
import ui.animation.FormError;
import app.model.ContentType;
import app.navigation.Destination;
import app.navigation.Navigation;
import eu.obvano.core.model.Screen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GuideItemAction implements Function1 {
    public final int kind;
    public final Object source, target;

    public GuideItemAction(int p0, Object p1, Object p2) {
        this.kind = p0;
        this.source = p1;
        target = p2;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0: {
                Long id = (Long) p0;
                ContentType kind = ContentType.TV;
                ((AnalyticsTracker) source).track(kind, id, AnalyticsEvent.GuideProgram.INSTANCE, null, null, null, Screen.TvGuide.INSTANCE);
                ((Function1) target).invoke(id);
                return Unit.INSTANCE;
            }
            case 1: {
                String it = (String) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                // getClass throws only if instance is null; the route itself comes from the static
                // route method.
                Destination.Target.instance.getClass();
                String route = Destination.Target.route((Navigation) target, it);
                ((NavController) source).navigate(route);
                return Unit.INSTANCE;
            }
            default: {
                ForgotPasswordStep2ScreenState state = (ForgotPasswordStep2ScreenState) p0;
                Intrinsics.checkNotNullParameter(state, "state");
                ((ForgotPasswordStep2ViewModel) target).getClass();
                String password = (String) this.source;
                FormError validation = ForgotPasswordStep2ViewModel.validateInput(state, password);
                String email = state.repeatPassword;
                // When the repeat field is empty, the previous repeatPasswordError is kept.
                // Otherwise the new password is checked against it, so a mismatch is computed only
                // once the repeat field has text.
                return ForgotPasswordStep2ScreenState.copy(state, false, false, null, null, null, null, password, validation, null, email.length() == 0 ? state.repeatPasswordError : ForgotPasswordStep2ViewModel.checkMatch(password, email), null, 2879);
            }
        }
    }
}
