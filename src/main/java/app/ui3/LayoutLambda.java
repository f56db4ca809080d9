/*
 * Replays HomeComposables.ScrollableSection with the modifier, colour, insets, slider state and
 * content captured at construction, using the Composer passed to invoke. The Integer second
 * argument is read and dropped. The stored changedBits, with value 1 added, pass through
 * updateChangedFlags and become the flags for the call.
 */
package app.ui3;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutLambda implements Function2 {
	public final Modifier modifier;
	public final long color;
	public final WindowInsets scrollState;
	public final ScrollableSliderState state;
	public final ComposableLambda content;
	public final int changedBits;

	public LayoutLambda(Modifier modifier, long color, WindowInsets scrollState, ScrollableSliderState state, ComposableLambda content, int changedBits) {
		this.modifier = modifier;
		this.color = color;
		this.scrollState = scrollState;
		this.state = state;
		this.content = content;
		this.changedBits = changedBits;
	}

	@Override
	public Object invoke(Object obj1, Object obj2) {
		Composer composer = (Composer) obj1;
		((Integer) obj2).intValue();
		int i = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
		HomeComposables.ScrollableSection(this.modifier, this.color, this.scrollState, this.state, this.content, composer, i);
		return Unit.INSTANCE;
	}
}
