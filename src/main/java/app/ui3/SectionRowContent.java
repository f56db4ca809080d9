/*
 * Holds SectionRow's arguments for its restart scope. When Compose invokes it with a composer, it
 * replays the same call, and the second argument is never read.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block that calls SectionRow again with the captured arguments.
 */
public final class SectionRowContent implements Function2 {
	public final Modifier modifier;
	public final String title;
	public final String subtitle;
	public final ComposableLambda content;
	public final int changed;
	public final int defaults;

	public SectionRowContent(Modifier modifier, String title, String subtitle, ComposableLambda content, int changed, int defaults) {
		this.modifier = modifier;
		this.title = title;
		this.subtitle = subtitle;
		this.content = content;
		this.changed = changed;
		this.defaults = defaults;
	}

	@Override
	public final Object invoke(Object composer, Object changedValue) {
		// The added lowest bit forces this rerun instead of letting it skip. updateChangedFlags
		// adjusts the captured per-parameter flags, while defaults travels unchanged, so
		// parameters that were defaulted stay defaulted.
		SectionsKt.SectionRow(modifier, title, subtitle, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
		return Unit.INSTANCE;
	}
}
