package app.ui3;

import Xb.Unit;
import kc.Function0;

// Scrolls the state by the negated delta
public final class ReverseScrollAction implements Function0 {
    public final ScrollableSliderState state;
    public final float delta;

    public ReverseScrollAction(ScrollableSliderState scrollableSliderState, float f) {
        this.state = scrollableSliderState;
        this.delta = f;
    }

    @Override
    public final Object invoke() {
        // A delta of 5 scrolls by -5. A zero delta still calls scrollBy(0).
        float f2 = -this.delta;
        this.state.scrollBy(f2);
        return Unit.a;
    }
}
