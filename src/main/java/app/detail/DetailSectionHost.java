package app.detail;

import Za.PopupState;

/**
 * Replays LikeDislikeRow with the captured arguments.
 */
public final class DetailSectionHost implements kc.p_2 {
	public final Ea.ContentItem item;
	public final PopupState state;
	public final kc.a_2 onClick;
	public final kc.a_2 onLongClick;
	public final androidx.compose.ui.e_2 modifier;

	public DetailSectionHost(Ea.ContentItem item, PopupState state, kc.a_2 onClick, kc.a_2 onLongClick, androidx.compose.ui.e_2 modifier, int i) {
		this.item = item;
		this.state = state;
		this.onClick = onClick;
		this.onLongClick = onLongClick;
		this.modifier = modifier;
	}

	@Override
	public final Object k(Object obj, Object obj2) {
		Z.i_2 composer = (Z.i_2) obj;
		((Integer) obj2).getClass();
		int changed = Z.E0_2.c(49);
		Ea.ContentItem item = this.item;
		PopupState state = this.state;
		kc.a_2 onClick = this.onClick;
		kc.a_2 onLongClick = this.onLongClick;
		androidx.compose.ui.e_2 modifier = this.modifier;
		LikeDislikeButtonsKt.LikeDislikeRow(item, state, onClick, onLongClick, modifier, composer, changed);
		return Xb.y_2.a;
	}
}
