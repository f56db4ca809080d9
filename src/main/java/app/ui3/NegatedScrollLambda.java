package app.ui3;

public final class NegatedScrollLambda implements kc.a_2 {
    public final ScrollableSliderState scrollState;
    public final float delta;

    public NegatedScrollLambda(ScrollableSliderState scrollState, float delta) {
        this.scrollState = scrollState;
        this.delta = delta;
    }

    @Override
    public final Object c() {
        // Scrolls in the direction opposite to the captured delta. For example, a delta of 40
        // scrolls the state by -40.
        float negated = -this.delta;
        this.scrollState.scrollBy(negated);
        return Xb.y_2.a;
    }
}
