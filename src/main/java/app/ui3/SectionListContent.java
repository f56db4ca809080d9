/*
 * Keeps SectionList's arguments so that Compose can run that composable again when its restart
 * scope is invalidated. invoke takes the composer as its first argument and ignores the second
 * one.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block that calls SectionList again with the captured arguments.
 */
public final class SectionListContent implements Function2 {
	/**
	 * The fields are set once by the constructor. defaults is the bitmask of parameters that took
	 * their default values, and it is passed back unchanged.
	 */
	public final List items;
	public final Modifier.Companion modifier;
	public final String title;
	public final ComposableLambda itemContent;
	public final int changed;
	public final int defaults;

	public SectionListContent(List items, Modifier.Companion modifier, String title, ComposableLambda itemContent, int changed, int defaults) {
		this.items = items;
		this.modifier = modifier;
		this.title = title;
		this.itemContent = itemContent;
		this.changed = changed;
		this.defaults = defaults;
	}

	@Override
	public final Object invoke(Object composer, Object changedValue) {
		// Setting the lowest bit of changed asks SectionList to recompose rather than skip.
		// updateChangedFlags normalises the other parameter flags before they are passed on.
		SectionsKt.SectionList(items, modifier, title, itemContent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
		return Unit.INSTANCE;
	}
}
