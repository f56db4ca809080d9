/*
 * Restart lambda that SectionsKt.TitledSection registers, so its scope can re-run TitledSection
 * alone with the modifier, title, subtitle and content it captured.
 */
package app.ui3;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TitledSectionContent implements Function2 {
	public final int flags;
	public final String subtitle;
	public final ComposableLambda content;
	public final Modifier.Companion modifier;
	public final String title;

	/**
	 * Only the last argument is stored, as flags, and it is passed back to TitledSection as the
	 * defaults bitmask.
	 */
	public TitledSectionContent(Modifier.Companion modifier, String title, String subtitle, ComposableLambda content, int changed, int flags) {
		this.modifier = modifier;
		this.title = title;
		this.subtitle = subtitle;
		this.content = content;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		// A fixed changed mask is used here rather than one taken from the constructor.
		int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(24583);
		SectionsKt.TitledSection(modifier, title, subtitle, content, (Composer) composer, updatedFlags, flags);
		return Unit.INSTANCE;
	}
}
