/*
 * Draws the detail action button's label: the float the object was built with, printed with one
 * decimal in the default locale.
 */
package app.detail;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import compose.bridge.ComposeBridge;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The label of DetailActionButton: the value it was given (the rating, in the additional-info row)
 * with one decimal, in the button's content color.
 */
public final class DetailActionButtonContent implements Function3 {
	public final float elevation;

	public DetailActionButtonContent(float elevation) {
		this.elevation = elevation;
	}

	@Override
	public final Object invoke(Object scope, Object composerObj, Object changedObj) {
		RowScope TextButton = (RowScope) scope;
		Composer composer = (Composer) composerObj;
		int changed = ((Number) changedObj).intValue();
		// When the changed flags have bit 0 clear and bit 4 set and the composer can skip, drawing
		// is skipped and the label already drawn stays.
		if ((changed & 17) == 16 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// One decimal in the default locale: 7.0f reads "7.0", or "7,0" where the comma is the
			// decimal mark.
			ComposeBridge.Text(String.format(Locale.getDefault(), "%.1f", this.elevation), ComposeBridge.unspecifiedColor(), null, composer, 0);
		}
		return Unit.INSTANCE;
	}
}
