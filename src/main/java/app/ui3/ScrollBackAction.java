package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stores the negated delta as the raw offset. Example: a delta of 120 sets it to -120.
 */
public final class ScrollBackAction implements Function0 {
    public final float delta;
    public final ScrollableSliderState scrollState;

    public ScrollBackAction(ScrollableSliderState scrollableSliderState, float delta) {
        this.scrollState = scrollableSliderState;
        this.delta = delta;
    }

    @Override
    public final Object invoke() {
        ScrollableSliderState scrollableSliderState = this.scrollState;
        float delta = this.delta;
        scrollableSliderState.setRawOffset(-delta);
        return Unit.INSTANCE;
    }
}
