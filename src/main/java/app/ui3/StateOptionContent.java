/*
 * Restart lambda that re-calls OptionRowKt.StateOptionRow with the enabled flag, card model,
 * option setting and modifier it captured. Its second invoke argument is not read.
 */
package app.ui3;

import androidx.compose.ui.Modifier;
import data.OptionSetting;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class StateOptionContent implements Function2 {
	public final boolean enabled;
	public final int flags;
	public final OptionSetting model;
	public final Modifier modifier;
	public final HomeCardModel state;

	public StateOptionContent(boolean enabled, HomeCardModel state, OptionSetting model, Modifier modifier, int flags) {
		this.enabled = enabled;
		this.state = state;
		this.model = model;
		this.modifier = modifier;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		// Bit 0 is the force bit, so the row recomposes on restart regardless of its stored flags.
		int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
		OptionRowKt.StateOptionRow(enabled, state, model, modifier, (Composer) composer, updatedFlags);
		return Unit.INSTANCE;
	}
}
