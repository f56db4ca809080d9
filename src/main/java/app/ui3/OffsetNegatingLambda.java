package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets the state's raw offset to the opposite of offset. For example, offset 40 sets -40.
 */
public final class OffsetNegatingLambda implements Function0 {
	public final ScrollableSliderState state;
	public final float offset;

	public OffsetNegatingLambda(ScrollableSliderState state, float offset) {
		this.state = state;
		this.offset = offset;
	}

	@Override
	public Object invoke() {
		float negatedOffset = -offset;
		state.setRawOffset(negatedOffset);
		return Unit.INSTANCE;
	}
}
