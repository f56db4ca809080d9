package ui.animation;

public final class FalseSupplier implements kc.a_2 {
    @Override
    public final Object c() {
        // This read has no effect on the result. It does trigger FalseStateHolder's class
        // initialisation.
        Z.N_2 state = FalseStateHolder.falseState;
        return Boolean.FALSE;
    }
}
