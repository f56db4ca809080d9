/*
 * Measure lambda for a subcompose layout. It reads the incoming constraints, claims the full
 * maximum width and height, and hands the bars, the content, the measure scope and the loosened
 * constraints to a HomeScreenLayout. That layout does the placement.
 */
package app.ui3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import compose.bridge.ComposeBridge;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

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
		// The constraints arrive boxed as an Object and are unpacked to their packed long form
		// before the width and height are read.
		long constraints = ComposeBridge.constraintsValue(constraintsValue);
		int maxWidth = ComposeBridge.constraintsMaxWidth(constraints);
		int maxHeight = ComposeBridge.constraintsMaxHeight(constraints);
		// Both minimums become 0 and both maximums stay. This lets the bars and content measure
		// smaller than the layout.
		long looseConstraints = ComposeBridge.looseConstraints(constraints);
		ComposableLambda bottomBar = this.bottomBar;
		Function2 content = this.content;
		ComposableLambda topBar = this.topBar;
		HomeScreenLayout placement = new HomeScreenLayout(content, measureScope, topBar, maxHeight, looseConstraints, maxWidth, bottomBar);
		// Both maximums are used as the layout size, so the screen always takes all the space it
		// is offered. The map of alignment lines is empty.
		return measureScope.layout(maxWidth, maxHeight, MapsKt.emptyMap(), placement);
	}
}
