package ui.animation;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

import app.navigation.Navigation;

public final class SwitchSupplier implements Function0 {
	public final int variant;

	public SwitchSupplier(int variant) {
		this.variant = variant;
	}

	@Override
	public final Object invoke() {
		// Variant 0 gives PanelState.Dismissed. Any other value gives a mutable state holding
		// Navigation.Start.
		switch (variant) {
			case 0: return PanelState.Dismissed;
			default: return SnapshotStateKt.mutableStateOf(Navigation.Start.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
		}
	}
}
