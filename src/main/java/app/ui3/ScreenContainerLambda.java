/*
 * Composes the ad view host for a screen container. The stored content and bottom bar are passed
 * through unchanged. The overlay is first wrapped in ScaffoldContentLambda so it sits in a
 * centred, full-size box. The receiving BoxScope is null-checked but not otherwise used.
 */
package app.ui3;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenContainerLambda implements Function3 {
	public final Function2<Composer, Integer, Unit> content;
	public final ComposableLambda bottomBar;
	public final ComposableLambda overlay;

	public ScreenContainerLambda(Function2 content, ComposableLambda bottomBar, ComposableLambda overlay) {
		this.content = content;
		this.bottomBar = bottomBar;
		this.overlay = overlay;
	}

	@Override
	public Object invoke(Object obj1, Object obj2, Object obj3) {
		BoxScope containerScope = (BoxScope) obj1;
		Composer composer = (Composer) obj2;
		int changed = ((Number) obj3).intValue();
		Intrinsics.checkNotNullParameter(containerScope, "$this$ScreenContainer");
		// Skips only when value 16 is set, value 1 is clear and the composer reports that it may
		// skip.
		if ((changed & 17) == 16 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// The wrapped overlay is remembered in the composition, so AdViewHost receives the
			// same lambda instance across recompositions.
			ComposableLambda overlayLambda = ComposableLambdaKt.rememberComposableLambda(1564124199, true, new ScaffoldContentLambda(this.overlay), composer, 54);
			AdComposables.AdViewHost(this.content, this.bottomBar, overlayLambda, composer, 384);
		}
		return Unit.INSTANCE;
	}
}
