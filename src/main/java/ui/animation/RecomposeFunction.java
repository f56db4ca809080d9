/*
 * A restart lambda for MiscUtils.OnNewIntentHandler: when Compose invalidates that scope, it calls
 * invoke with a composer, and invoke re-runs the handler with the captured content and forced
 * change flags.
 */
package ui.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.util2.MiscUtils;

public final class RecomposeFunction implements Function2 {
	/**
	 * This content lambda is fixed at construction and passed to the handler on every replay.
	 */
	public final Function1 content;

	public RecomposeFunction(int changed, Function1 content) {
		this.content = content;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).getClass();
		// The replay always passes RecomposeScopeImplKt.updateChangedFlags(1). The incoming int is only cast, so a null argument
		// throws.
		int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
		MiscUtils.OnNewIntentHandler(content, composer, updatedChanged);
		return Unit.INSTANCE;
	}
}
