package app.ui3;

import androidx.compose.ui.Modifier;

/**
 * Stores all arguments of ScrollableSection so that it can be called again unchanged later.
 */
public final class LayoutLambda implements kc.p_2 {
	public final Modifier modifier;
	public final long color;
	public final G.H0_2 scrollState;
	public final ScrollableSliderState state;
	public final h0.a_2 content;
	public final int changedBits;

	public LayoutLambda(Modifier modifier, long color, G.H0_2 scrollState, ScrollableSliderState state, h0.a_2 content, int changedBits) {
		this.modifier = modifier;
		this.color = color;
		this.scrollState = scrollState;
		this.state = state;
		this.content = content;
		this.changedBits = changedBits;
	}

	@Override
	public Object k(Object obj1, Object obj2) {
		Z.i_2 composer = (Z.i_2) obj1;
		((Integer) obj2).intValue();
		// The stored changedBits, with bit 0 always set, supplies the mask. The incoming int does
		// not.
		int i = Z.E0_2.c(this.changedBits | 1);
		HomeComposables.ScrollableSection(this.modifier, this.color, this.scrollState, this.state, this.content, composer, i);
		return Xb.y_2.a;
	}
}
