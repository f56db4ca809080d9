package app.search.ui;

import app.analytics.AnalyticsTracker;
import app.login.ProviderScreenState;
import app.login.ProviderViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import ui.animation.FormError;

/**
 * Variant 0 forwards the text to AnalyticsTracker.track; any other variant updates the
 * ProviderScreenState held by ProviderViewModel.
 */
public final class SearchTextHandler extends FunctionReferenceImpl implements Function1 {
    public final int variant;

    public SearchTextHandler(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.variant = i3;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.variant) {
            case 0: {
                String text = (String) p0;
                Intrinsics.checkNotNullParameter(text, "p0");
                ((AnalyticsTracker) this.receiver).track(text);
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) p0;
                Intrinsics.checkNotNullParameter(text, "p0");
                ProviderViewModel providerViewModel = (ProviderViewModel) this.receiver;
                // Empty text sets FormError.FieldError (required), while any non-empty text clears the error to
                // null.
                boolean isEmpty = text.length() == 0;
                MutableStateFlow state = providerViewModel.state;
                // Retries until the state update is applied without a concurrent change.
                while (true) {
                    Object value = state.getValue();
                    ProviderScreenState current = (ProviderScreenState) value;
                    // The copy is rebuilt from the value just read on each pass, so a retry never
                    // reuses stale fields.
                    if (state.compareAndSet(value, ProviderScreenState.copy(current, false, null, text, isEmpty ? FormError.FieldError.INSTANCE : null, null, 19))) {
                        return Unit.INSTANCE;
                    }
                }
            }
        }
    }
}
