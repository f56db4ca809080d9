package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Sets the state's raw offset to the negated delta
public final class ReverseScrollAction implements Function0 {
    public final ScrollableSliderState state;
    public final float delta;

    public ReverseScrollAction(ScrollableSliderState scrollableSliderState, float f) {
        this.state = scrollableSliderState;
        this.delta = f;
    }

    @Override
    public final Object invoke() {
        // A delta of 5 sets -5. A zero delta still sets 0.
        float f2 = -this.delta;
        this.state.setRawOffset(f2);
        return Unit.INSTANCE;
    }
}
