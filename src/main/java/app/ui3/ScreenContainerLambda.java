package app.ui3;

/**
 * Hosts the content and bottom bar in AdViewHost, with the overlay wrapped in
 * ScaffoldContentLambda.
 */
public final class ScreenContainerLambda implements kc.q_2 {
	public final kc.p_2<Z.i_2, Integer, Xb.y_2> content;
	public final h0.a_2 bottomBar;
	public final h0.a_2 overlay;

	public ScreenContainerLambda(kc.p_2 content, h0.a_2 bottomBar, h0.a_2 overlay) {
		this.content = content;
		this.bottomBar = bottomBar;
		this.overlay = overlay;
	}

	@Override
	public Object h(Object obj1, Object obj2, Object obj3) {
		G.l_2 containerScope = (G.l_2) obj1;
		Z.i_2 composer = (Z.i_2) obj2;
		int changed = ((Number) obj3).intValue();
		lc.l_2.g(containerScope, "$this$ScreenContainer");
		// Skips only when the masked bits equal 16 and the composer reports it may skip.
		if ((changed & 17) == 16 && composer.t()) {
			composer.y();
		} else {
			h0.a_2 overlayLambda = h0.b_2.c(1564124199, new ScaffoldContentLambda(this.overlay), composer);
			AdComposables.AdViewHost(this.content, this.bottomBar, overlayLambda, composer, 384);
		}
		return Xb.y_2.a;
	}
}
