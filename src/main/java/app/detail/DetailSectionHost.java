/*
 * Calls LikeDislikeButtonsKt.LikeDislikeRow as a two-argument composable callback, with the item,
 * popup state, two click handlers and modifier captured at construction.
 */
package app.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui3.PopupState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DetailSectionHost implements Function2 {
	public final DetailState item;
	public final PopupState state;
	public final Function0 onClick;
	public final Function0 onLongClick;
	public final Modifier modifier;

	public DetailSectionHost(DetailState item, PopupState state, Function0 onClick, Function0 onLongClick, Modifier modifier, int i) {
		this.item = item;
		this.state = state;
		this.onClick = onClick;
		this.onLongClick = onLongClick;
		this.modifier = modifier;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		// The incoming flag value is only unboxed; LikeDislikeRow receives a fixed 49 passed
		// through updateChangedFlags.
		int changed = RecomposeScopeImplKt.updateChangedFlags(49);
		DetailState item = this.item;
		PopupState state = this.state;
		Function0 onClick = this.onClick;
		Function0 onLongClick = this.onLongClick;
		Modifier modifier = this.modifier;
		LikeDislikeButtonsKt.LikeDislikeRow(item, state, onClick, onLongClick, modifier, composer, changed);
		return Unit.INSTANCE;
	}
}
