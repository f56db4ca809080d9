/*
 * Restart lambda that re-calls OptionRowKt.BooleanOptionRow with the enabled, checked, option and
 * modifier values it captured. Its second invoke argument is not read.
 */
package app.ui3;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class BooleanOptionContent implements Function2 {
	public final boolean checked;
	public final boolean enabled;
	public final int flags;
	public final HomeCardModel option;
	public final Modifier modifier;

	public BooleanOptionContent(boolean enabled, boolean checked, HomeCardModel option, Modifier modifier, int flags) {
		this.enabled = enabled;
		this.checked = checked;
		this.option = option;
		this.modifier = modifier;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		// The stored flags get bit 0 (force) set and pass through updateChangedFlags, so the row
		// recomposes on restart.
		int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
		OptionRowKt.BooleanOptionRow(enabled, checked, option, modifier, (Composer) composer, updatedFlags);
		return Unit.INSTANCE;
	}
}
