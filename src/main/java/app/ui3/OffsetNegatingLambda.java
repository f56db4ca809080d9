package app.ui3;

/**
 * Scrolls the state by the opposite of offset. For example, offset 40 scrolls by -40.
 */
public final class OffsetNegatingLambda implements kc.a_2 {
	public final ScrollableSliderState state;
	public final float offset;

	public OffsetNegatingLambda(ScrollableSliderState state, float offset) {
		this.state = state;
		this.offset = offset;
	}

	@Override
	public Object c() {
		float negatedOffset = -offset;
		state.scrollBy(negatedOffset);
		return Xb.y_2.a;
	}
}
