package app.tvguide;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.login.ForgotPasswordStep2ScreenState;
import app.login.ForgotPasswordStep2ViewModel;
import app.model.ContentType;
import eu.obvano.core.model.Screen;

/**
 * Holds two callbacks and picks one by kind. Kind 0 records a channel event on the TV guide
 * screen, then passes the id and ContentType.Channel to target. Any other kind rebuilds the
 * password-reset state.
 */
public final class GuideChannelAction implements kc.l_2 {
    public final int kind;
    public final Object source, target;

    public GuideChannelAction(int p0, Object p1, Object p2) {
        this.kind = p0;
        this.source = p1;
        target = p2;
    }

    @Override
    public final Object a(Object p0) {
        switch (kind) {
            case 0: {
                Long id = (Long) p0;
                ContentType kind = ContentType.Channel;
                AnalyticsTracker.DefaultImpls.trackContent((AnalyticsTracker) source, kind, id, AnalyticsEvent.GuideChannel.instance, null, null, Screen.TvGuide.instance, 56);
                ((kc.q_2) target).h(id, kind, null);
                return Xb.y_2.a;
            }
            default: {
                ForgotPasswordStep2ScreenState state = (ForgotPasswordStep2ScreenState) p0;
                lc.l_2.g(state, "state");
                ((ForgotPasswordStep2ViewModel) target).getClass();
                String password = (String) this.source;
                // The password and its validation result are written together, so the returned
                // state never pairs a new password with a stale result.
                return ForgotPasswordStep2ScreenState.copy$default(state, false, false, password, ForgotPasswordStep2ViewModel.validatePassword(password), null, null, null, null, null, null, null, 4083);
            }
        }
    }
}
