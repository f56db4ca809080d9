/*
 * Restart lambda that re-calls OptionRowKt.FlagOptionRow with the enabled flag, selected flag and
 * modifier it captured. Its second invoke argument is not read.
 */
package app.ui3;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class FlagOptionContent implements Function2 {
	public final boolean enabled;
	public final int flags;
	public final Modifier modifier;
	public final boolean selected;

	public FlagOptionContent(boolean enabled, boolean selected, Modifier modifier, int flags) {
		this.enabled = enabled;
		this.selected = selected;
		this.modifier = modifier;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		// Bit 0 is the force bit, so the row recomposes on restart even when its stored flags said
		// unchanged.
		int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
		boolean selected = this.selected;
		Modifier modifier = this.modifier;
		OptionRowKt.FlagOptionRow(enabled, selected, modifier, (Composer) composer, updatedFlags);
		return Unit.INSTANCE;
	}
}
