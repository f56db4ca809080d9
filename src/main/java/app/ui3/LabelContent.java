/*
 * Restart lambda that re-calls OptionRowKt.LabelOptionRow with the modifier, label and enabled
 * flag it captured. Note that the constructor takes flags first.
 */
package app.ui3;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class LabelContent implements Function2 {
	public final boolean enabled;
	public final int flags;
	public final String label;
	public final Modifier modifier;

	public LabelContent(int flags, Modifier modifier, String label, boolean enabled) {
		this.enabled = enabled;
		this.label = label;
		this.modifier = modifier;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		// Bit 0 forces recomposition; the second invoke argument is not read.
		int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
		String label = this.label;
		OptionRowKt.LabelOptionRow(modifier, label, enabled, (Composer) composer, updatedFlags);
		return Unit.INSTANCE;
	}
}
