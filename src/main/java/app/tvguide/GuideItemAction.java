package app.tvguide;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.login.ForgotPasswordStep2ScreenState;
import app.login.ForgotPasswordStep2ViewModel;
import app.model.ContentType;
import app.navigation.Destination;
import app.navigation.Navigation;
import app.validation.ValidationResult;
import eu.obvano.core.model.Screen;

/**
 * Kind 0 records a guide program and passes its id to target. Kind 1 builds a route from the
 * string and navigates with it. Any other kind revalidates the password-reset form.
 */
public final class GuideItemAction implements kc.l_2 {
    public final int kind;
    public final Object source, target;

    public GuideItemAction(int p0, Object p1, Object p2) {
        this.kind = p0;
        this.source = p1;
        target = p2;
    }

    @Override
    public final Object a(Object p0) {
        switch (kind) {
            case 0: {
                Long id = (Long) p0;
                ContentType kind = ContentType.TV;
                AnalyticsTracker.DefaultImpls.trackContent((AnalyticsTracker) source, kind, id, AnalyticsEvent.GuideProgram.instance, null, null, Screen.TvGuide.instance, 56);
                ((kc.l_2) target).a(id);
                return Xb.y_2.a;
            }
            case 1: {
                String it = (String) p0;
                lc.l_2.g(it, "it");
                Destination.Target.instance.getClass();
                String route = Destination.Target.route((Navigation) target, it);
                O3.k_2.t((O3.P_2) source, route, null, 6);
                return Xb.y_2.a;
            }
            default: {
                ForgotPasswordStep2ScreenState state = (ForgotPasswordStep2ScreenState) p0;
                lc.l_2.g(state, "state");
                ((ForgotPasswordStep2ViewModel) target).getClass();
                String password = (String) this.source;
                ValidationResult validation = ForgotPasswordStep2ViewModel.validateInput(state, password);
                String email = state.email;
                // When email is empty, the previous emailValidation is kept. Otherwise password
                // and email are checked against each other.
                return ForgotPasswordStep2ScreenState.copy$default(state, false, false, null, null, null, null, password, validation, null, email.length() == 0 ? state.emailValidation : ForgotPasswordStep2ViewModel.checkMatch(password, email), null, 2879);
            }
        }
    }
}
