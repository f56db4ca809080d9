/*
 * Holds the arguments of one DetailActionButton call, so the same call can run again when its
 * recompose scope is invalidated.
 */
package app.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays DetailActionButton with the captured arguments when its scope recomposes.
 */
public final class DetailActionButtonRecompose implements Function2 {
	public final boolean enabled;
	public final float elevation;
	/**
	 * Modifier.Companion is the empty modifier, so that is the only modifier this object can hold.
	 */
	public final Modifier.Companion modifier;
	public final Function0 onClick;
	public final int changed;

	public DetailActionButtonRecompose(boolean enabled, float elevation, Modifier.Companion modifier, Function0 onClick, int changed) {
		this.enabled = enabled;
		this.elevation = elevation;
		this.modifier = modifier;
		this.onClick = onClick;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composer, Object flags) {
		((Integer) flags).intValue();
		// Repeats the call with the held arguments and the composer it is given; bit 0 is set on
		// the held flags before updateChangedFlags turns them into this call's flags.
		DetailActionButton.DetailActionButton(this.enabled, this.elevation, this.modifier, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
		return Unit.INSTANCE;
	}
}
