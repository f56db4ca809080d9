package ui.animation;

public final class DismissedStateHolder {
    /**
     * A shared holder built at class load with variant 0, so it supplies PanelState.Dismissed.
     */
    public static final Z.N_2 dismissedState = new Z.N_2<>(new SwitchSupplier(0));
}
