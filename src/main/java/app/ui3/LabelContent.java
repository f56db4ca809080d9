package app.ui3;

import androidx.compose.ui.Modifier;
import functions.Function2;
import lang.Unit;
import runtime.ColumnStyle;
import runtime.Composer;

/**
 * Restart block for LabelOptionRow.
 */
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
		int updatedFlags = ColumnStyle.updateChangedFlags(flags | 1);
		String label = this.label;
		// The argument order differs from the constructor's. Flags and composer come first, and
		// enabled comes last.
		OptionRowKt.LabelOptionRow(updatedFlags, (Composer) composer, modifier, label, enabled);
		return Unit.INSTANCE;
	}
}
