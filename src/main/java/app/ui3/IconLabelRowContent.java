/*
 * Restart lambda that re-calls AdComposables.AdContainer with the modifier, content, leading icon,
 * color and trailing icon it captured. It ignores its own second argument and passes stored
 * bitmasks instead.
 */
package app.ui3;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLabelRowContent implements Function2 {
	public final int changed;
	public final int changedFlags;
	public final Function2 content;
	public final long color;
	public final ComposableLambda leadingIcon;
	public final Modifier modifier;
	public final ComposableLambda trailingIcon;

	/**
	 * The changed argument is reused as the changed bitmask and changedFlags as the final,
	 * defaults-style argument.
	 */
	public IconLabelRowContent(Modifier modifier, Function2 content, ComposableLambda leadingIcon, long color, ComposableLambda trailingIcon, int changed, int changedFlags) {
		this.modifier = modifier;
		this.content = content;
		this.leadingIcon = leadingIcon;
		this.color = color;
		this.trailingIcon = trailingIcon;
		this.changed = changed;
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object invoke(Object composer, Object changedValue) {
		int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
		// changedFlags is passed through unchanged, so any argument the first call left defaulted
		// is defaulted again here.
		AdComposables.AdContainer(modifier, content, leadingIcon, color, trailingIcon, (Composer) composer, updatedFlags, changedFlags);
		return Unit.INSTANCE;
	}
}
