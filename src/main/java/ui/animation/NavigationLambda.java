package ui.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.navigation.DestinationUtils;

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
				// Variant 0 gives true for every state except Maximized.
				return Boolean.valueOf(state != PanelState.Maximized);
			}
			case 1: {
				FrameLayout layout = (FrameLayout) it;
				Intrinsics.checkNotNullParameter(layout, "it");
				((WebView) M1.L_2.a(layout)).destroy();
				return Unit.INSTANCE;
			}
			default: {
				z.q_2 $this$NavHost = (z.q_2) it;
				Intrinsics.checkNotNullParameter($this$NavHost, "$this$NavHost");
				O3.h_2 from = (O3.h_2) $this$NavHost.c();
				O3.h_2 to = (O3.h_2) $this$NavHost.e();
				O3.J_2 fromDestination = DestinationUtils.topLevelOf(from.x);
				O3.J_2 toDestination = DestinationUtils.topLevelOf(to.x);
				// If the top-level destinations' B values differ, only z.W_2.b(null, 3) is
				// returned. Within the same top level it is combined with E2.n_2.b.
				if (fromDestination.B != toDestination.B) {
					return z.W_2.b(null, 3);
				}
				return z.W_2.b(null, 3).b(E2.n_2.b($this$NavHost, 5));
			}
		}
	}
}
