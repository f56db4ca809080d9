package app.ui3;

public final class ProgressState {
    /**
     * The initial value is Boolean.FALSE, not a number.
     */
    public final Z.t0_2 progress = Bc.t_2.w(Boolean.FALSE, Z.t1_2.b);
}
