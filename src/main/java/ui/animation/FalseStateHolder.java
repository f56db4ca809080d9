package ui.animation;

public final class FalseStateHolder {
    /**
     * A single shared holder, built at class load, that supplies false.
     */
    public static final Z.N_2 falseState = new Z.N_2<>(new FalseSupplier());
}
