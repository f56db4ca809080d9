/*
 * One-argument callback whose behavior is chosen by kind. Kind 0 takes a Long id, records a
 * GuideChannel analytics event for a Channel on the TvGuide screen, and then forwards the id with
 * ContentType.Channel and a null third argument to a Function3; the tv guide screen builds it this
 * way for program clicks. Any other kind treats the argument as a ForgotPasswordStep2ScreenState
 * and returns a copy holding source as the new password, together with its validation result.
 */
package app.tvguide;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.login.ForgotPasswordStep2ScreenState;
import app.login.ForgotPasswordStep2ViewModel;
import app.model.ContentType;
import eu.obvano.core.model.Screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class GuideChannelAction implements Function1 {
    public final int kind;
    /**
     * Their types depend on kind: a tracker and a Function3 for kind 0, and a password String and
     * a view model for the other kinds.
     */
    public final Object source, target;

    public GuideChannelAction(int p0, Object p1, Object p2) {
        this.kind = p0;
        this.source = p1;
        target = p2;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0: {
                Long id = (Long) p0;
                ContentType kind = ContentType.Channel;
                ((AnalyticsTracker) source).track(kind, id, AnalyticsEvent.GuideChannel.INSTANCE, null, null, null, Screen.TvGuide.INSTANCE);
                ((Function3) target).invoke(id, kind, null);
                return Unit.INSTANCE;
            }
            default: {
                ForgotPasswordStep2ScreenState state = (ForgotPasswordStep2ScreenState) p0;
                Intrinsics.checkNotNullParameter(state, "state");
                ((ForgotPasswordStep2ViewModel) target).getClass();
                String password = (String) this.source;
                return ForgotPasswordStep2ScreenState.copy(state, false, false, password, ForgotPasswordStep2ViewModel.validatePassword(password), null, null, null, null, null, null, null, 4083);
            }
        }
    }
}
