package app.ui3;

import base.Unit;
import functions.Function0;

/**
 * Stores the negated delta as the slider maximum. Example: a delta of 120 sets the maximum to
 * -120.
 */
public final class ScrollBackAction implements Function0 {
    public final float delta;
    public final ScrollableSliderState scrollState;

    public ScrollBackAction(ScrollableSliderState scrollableSliderState, float delta) {
        this.scrollState = scrollableSliderState;
        this.delta = delta;
    }

    @Override // functions.Function0
    public final Object invoke() {
        ScrollableSliderState scrollableSliderState = this.scrollState;
        float delta = this.delta;
        scrollableSliderState.setMaxValue(-delta);
        return Unit.INSTANCE;
    }
}
