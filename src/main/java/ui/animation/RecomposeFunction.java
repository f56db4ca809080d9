package ui.animation;

import app.util2.MiscUtils;

public final class RecomposeFunction implements kc.p_2 {
	public final kc.l_2 content;

	/**
	 * changed is not stored.
	 */
	public RecomposeFunction(int changed, kc.l_2 content) {
		this.content = content;
	}

	@Override
	public final Object k(Object composerArg, Object changedArg) {
		Z.i_2 composer = (Z.i_2) composerArg;
		((Integer) changedArg).getClass();
		// The replay always passes Z.E0_2.c(1). The incoming int is only cast, so a null argument
		// throws.
		int updatedChanged = Z.E0_2.c(1);
		MiscUtils.OnNewIntentHandler(content, composer, updatedChanged);
		return Xb.y_2.a;
	}
}
