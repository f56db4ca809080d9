package app.detail;

public final class DetailContentContainerContent implements kc.q_2 {
	public final DetailState detail;

	public DetailContentContainerContent(DetailState detail) {
		this.detail = detail;
	}

	@Override
	public final Object h(Object obj, Object obj2, Object obj3) {
		H.e_2 DetailContentContainer = (H.e_2) obj;
		Z.i_2 composer = (Z.i_2) obj2;
		int changed = ((Number) obj3).intValue();
		lc.l_2.g(DetailContentContainer, "$this$DetailContentContainer");
		// Draws only the header. title goes in as the fifth argument, with the first and sixth
		// left null.
		if ((changed & 17) != 16 || !composer.t()) {
			DetailState detail = this.detail;
			String title = detail.title;
			DetailHeaderKt.DetailHeader(null, detail.backdrop, detail.edge, detail.backdrop2, title, null, composer, 0);
		} else {
			composer.y();
		}
		return Xb.y_2.a;
	}
}
