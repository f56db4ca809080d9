/*
 * Emits a text button whose colors come from the current LocalContentColor and whose content is a
 * DetailActionButtonContent built from elevation. Change flags decide whether the call can be
 * skipped, and a recompose callback with the same arguments is registered at the end.
 */
package app.detail;

import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import compose.bridge.ComposeBridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DetailActionButton {
	public static final void DetailActionButton(boolean enabled, float elevation, Modifier.Companion modifier, Function0 onClick, Composer composer, int changed) {
		int $dirty;
		Modifier.Companion modifier2;
		Intrinsics.checkNotNullParameter(onClick, "onClick");
		Composer composerImpl = composer.startRestartGroup(665245398);
		// The values 4 or 2, 32 or 16, and 2048 or 1024 record whether enabled, elevation and
		// onClick changed; 0x180 is always set in the modifier slot.
		$dirty = changed | (composerImpl.changed(enabled) ? 4 : 2) | (composerImpl.changed(elevation) ? 32 : 16) | 0x180 | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
		// Skipped only when the masked bits equal 1170 (2 + 16 + 128 + 1024), that is when none of
		// the three inputs changed and bit 0 is clear, and the composer allows skipping.
		if (($dirty & 0x493) == 1170 && composerImpl.getSkipping()) {
			composerImpl.skipToGroupEnd();
			modifier2 = modifier;
		} else {
			modifier2 = Modifier.Companion;
			// Moves onClick's bits down to TextButton's first slot and enabled's bits up to its
			// third slot; the 376 passed below marks the five slots given null as defaults.
			int $dirty2 = $dirty >> 9 & 0xe | 0x30000030 | $dirty << 6 & 0x380;
			ButtonColors colors = ComposeBridge.textButtonColors(ComposeBridge.colorValue(composerImpl.consume(ContentColorKt.getLocalContentColor())), composerImpl, 0);
			ButtonKt.TextButton(onClick, modifier2, enabled, null, null, null, null, colors, null,
					(Function3) ComposableLambdaKt.rememberComposableLambda(1513441273, true, new DetailActionButtonContent(elevation), composerImpl, 54), composerImpl, $dirty2, 376);
		}
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new DetailActionButtonRecompose(enabled, elevation, modifier2, onClick, changed));
		}
	}
}
