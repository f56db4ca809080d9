package app.detail;

public final class DetailActionButton {
	/**
	 * Flags use two bits per argument, with the upper bit set when composerImpl reports a change.
	 * Modifier bits are fixed at 0x180, so the passed modifier never counts as changed.
	 */
	public static final void DetailActionButton(boolean enabled, float elevation, androidx.compose.ui.e_2.a_2 modifier, kc.a_2 onClick, Z.i_2 composer, int changed) {
		int $dirty;
		androidx.compose.ui.e_2.a_2 modifier2;
		lc.l_2.g(onClick, "onClick");
		Z.k_2 composerImpl = composer.q(665245398);
		$dirty = changed | (composerImpl.c(enabled) ? 4 : 2) | (composerImpl.h(elevation) ? 32 : 16) | 0x180 | (composerImpl.m(onClick) ? 2048 : 1024);
		// 0x493 masked to 1170 (0x492) means bit 0 is clear and all four "unchanged" bits are set.
		// Only then is the body skipped and the caller's modifier kept.
		if (($dirty & 0x493) == 1170 && composerImpl.t()) {
			composerImpl.y();
			modifier2 = modifier;
		} else {
			modifier2 = androidx.compose.ui.e_2.a_2.w;
			G.r0_2 defaults = T.d0_2.a;
			// Moves onClick's flags (bits 10-11) down to bits 1-3 and enabled's flags (bits 1-2)
			// up to bits 7-9, matching their positions in the callee's argument list.
			int $dirty2 = $dirty >> 9 & 0xe | 0x30000030 | $dirty << 6 & 0x380;
			T.j0_2.b(onClick, modifier2, enabled, null, T.d0_2.b(((s0.C_2) composerImpl.e(T.q0_2.a_5)).a, composerImpl, 5), null,
					h0.b_2.c(1513441273, new DetailActionButtonContent(elevation), composerImpl), composerImpl, $dirty2, 376);
		}
		Z.C0_2 scope = composerImpl.X();
		// A callback is stored only when a scope is returned. It replays this call with the
		// original changed value.
		if (scope != null) {
			scope.d = new DetailActionButtonRecompose(enabled, elevation, modifier2, onClick, changed);
		}
	}
}
