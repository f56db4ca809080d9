package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NegatedScrollLambda implements Function0 {
    public final ScrollableSliderState scrollState;
    public final float delta;

    public NegatedScrollLambda(ScrollableSliderState scrollState, float delta) {
        this.scrollState = scrollState;
        this.delta = delta;
    }

    @Override
    public final Object invoke() {
        // Sets the raw offset opposite to the captured delta. For example, a delta of 40 sets -40.
        float negated = -this.delta;
        this.scrollState.setRawOffset(negated);
        return Unit.INSTANCE;
    }
}
