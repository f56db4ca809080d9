package app.ui.catchup;

/**
 * Records the measured width of the header at $index into the shared width list, converted through
 * $density.
 */
public final class WidthMeasureCallback implements kc.l_2 {
    public final j0.r_2<f1.e_2> $state;
    public final int $index;
    public final f1.b_2 $density;

    public WidthMeasureCallback(j0.r_2<f1.e_2> state, int index, f1.b_2 density) {
        this.$state = state;
        this.$index = index;
        this.$density = density;
    }

    @Override // kc.l_2
    public final Object a(Object size) {
        // The upper 32 bits of the packed size hold the width.
        this.$state.set(this.$index, new f1.e_2(this.$density.p0((int) (((f1.j_2) size).a >> 32))));
        return Xb.y_2.a;
    }
}
