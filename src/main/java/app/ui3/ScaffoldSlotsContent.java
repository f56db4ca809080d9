package app.ui3;

import collections.EmptyMap;
import compose.ComposableLambda;
import functions.Function2;
import measure.SubcomposeMeasureScope;
import unit.Constraints;

/**
 * Measure block that takes the full maximum size and hands the slot lambdas to HomeScreenLayout
 * for placement.
 */
public final class ScaffoldSlotsContent implements Function2 {
	public final Function2 content;
	public final ComposableLambda bottomBar;
	public final ComposableLambda topBar;

	public ScaffoldSlotsContent(Function2 content, ComposableLambda topBar, ComposableLambda bottomBar) {
		this.content = content;
		this.topBar = topBar;
		this.bottomBar = bottomBar;
	}

	@Override
	public final Object invoke(Object scope, Object constraintsValue) {
		SubcomposeMeasureScope measureScope = (SubcomposeMeasureScope) scope;
		Constraints constraints = (Constraints) constraintsValue;
		int maxWidth = Constraints.getMaxWidth(constraints.value);
		int maxHeight = Constraints.getMaxHeight(constraints.value);
		// Mask 10 (bits 1 and 3) keeps both maximums and sets both minimums to 0. This lets the
		// bars and content measure smaller than the layout.
		long looseConstraints = Constraints.copy(constraints.value, 0, 0, 0, 0, 10);
		ComposableLambda bottomBar = this.bottomBar;
		Function2 content = this.content;
		ComposableLambda topBar = this.topBar;
		HomeScreenLayout placement = new HomeScreenLayout(content, measureScope, topBar, maxHeight, looseConstraints, maxWidth, bottomBar);
		return measureScope.layout(maxWidth, maxHeight, EmptyMap.INSTANCE, placement);
	}
}
