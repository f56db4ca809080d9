package ui.animation;

import Z.t1_2;

import app.navigation.Navigation;

public final class SwitchSupplier implements kc.a_2 {
	public final int variant;

	public SwitchSupplier(int variant) {
		this.variant = variant;
	}

	@Override
	public final Object c() {
		// Variant 0 gives PanelState.Dismissed. Any other value gives Bc.t_2.w applied to
		// Navigation.Start.
		switch (variant) {
			case 0: return PanelState.Dismissed;
			default: return Bc.t_2.w(Navigation.Start.INSTANCE, t1_2.b);
		}
	}
}
