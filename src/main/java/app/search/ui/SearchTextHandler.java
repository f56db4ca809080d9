package app.search.ui;

import app.analytics.AnalyticsTracker;
import app.login.ForgotPasswordStep2State;
import app.login.ProviderViewModel;
import app.validation.InputError;

import zc.d0_2;

/**
 * Variant 0 forwards the text to AnalyticsTracker.track; any other variant updates the
 * ForgotPasswordStep2State held by ProviderViewModel.
 */
public final class SearchTextHandler extends lc.j_2 implements kc.l_2 {
    public final int variant;

    public SearchTextHandler(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.variant = i3;
    }

    @Override
    public final Object a(Object p0) {
        switch (this.variant) {
            case 0: {
                String text = (String) p0;
                lc.l_2.g(text, "p0");
                ((AnalyticsTracker) this.x).track(text);
                return Xb.y_2.a;
            }
            default: {
                String text = (String) p0;
                lc.l_2.g(text, "p0");
                ProviderViewModel providerViewModel = (ProviderViewModel) this.x;
                // Empty text sets InputError.Empty, while any non-empty text clears the error to
                // null.
                boolean isEmpty = text.length() == 0;
                d0_2 state = providerViewModel.state;
                // Retries until the state update is applied without a concurrent change.
                while (true) {
                    Object value = state.getValue();
                    ForgotPasswordStep2State current = (ForgotPasswordStep2State) value;
                    // The copy is rebuilt from the value just read on each pass, so a retry never
                    // reuses stale fields.
                    if (state.g(value, ForgotPasswordStep2State.copy(current, false, null, text, isEmpty ? InputError.Empty.INSTANCE : null, null, 19))) {
                        return Xb.y_2.a;
                    }
                }
            }
        }
    }
}
