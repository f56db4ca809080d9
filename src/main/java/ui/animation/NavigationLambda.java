/*
 * Three unrelated lambdas share this class, and variant picks one. Variant 0 is a predicate that
 * is true unless a PanelState is Maximized. Variant 1 destroys the WebView held as the first child
 * of a FrameLayout. Any other value chooses the enter transition for a NavHost from the start and
 * end back-stack entries.
 */
package ui.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import app.navigation.DestinationUtils;
import compose.bridge.ComposeBridge;

import android.webkit.WebView;
import android.widget.FrameLayout;

public final class NavigationLambda implements Function1 {
	public final int variant;

	public NavigationLambda(int variant) {
		this.variant = variant;
	}

	@Override
	public final Object invoke(Object it) {
		switch (variant) {
			case 0: {
				PanelState state = (PanelState) it;
				Intrinsics.checkNotNullParameter(state, "it");
				return Boolean.valueOf(state != PanelState.Maximized);
			}
			case 1: {
				FrameLayout layout = (FrameLayout) it;
				Intrinsics.checkNotNullParameter(layout, "it");
				((WebView) layout.getChildAt(0)).destroy();
				return Unit.INSTANCE;
			}
			default: {
				AnimatedContentTransitionScope $this$NavHost = (AnimatedContentTransitionScope) it;
				Intrinsics.checkNotNullParameter($this$NavHost, "$this$NavHost");
				NavBackStackEntry from = (NavBackStackEntry) $this$NavHost.getInitialState();
				NavBackStackEntry to = (NavBackStackEntry) $this$NavHost.getTargetState();
				// Both entries are reduced to their top-level destination, so moves between
				// screens in the same section count as one destination and get the slide.
				NavDestination fromDestination = DestinationUtils.topLevelOf(from.getDestination());
				NavDestination toDestination = DestinationUtils.topLevelOf(to.getDestination());
				// Between top-level destinations (their ids differ) the screen only fades in; within
				// one it also slides in towards the end (5: SlideDirection.End).
				if (fromDestination.getId() != toDestination.getId()) {
					return ComposeBridge.fadeIn();
				}
				return ComposeBridge.fadeIn().plus(ComposeBridge.slideIntoContainer($this$NavHost, 5));
			}
		}
	}
}
