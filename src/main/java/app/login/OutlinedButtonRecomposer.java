package app.login;

public final class OutlinedButtonRecomposer implements kc.p_2 {
    public final kc.a_2 $onClick;
    public final androidx.compose.ui.e_2 $modifier;
    public final boolean $enabled;
    public final int $$changed;

    /**
     * Parameter order differs from OutlinedButtonDisplay's; changed comes first here.
     */
    public OutlinedButtonRecomposer(int changed, androidx.compose.ui.e_2 modifier, kc.a_2 onClick, boolean enabled) {
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$$changed = changed;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        Z.i_2 composerImpl = (Z.i_2) composer;
        ((Integer) changed).getClass();
        // Bit 0 is forced on in the stored changed. The changed argument of k is ignored.
        int updatedFlags = Z.E0_2.c(this.$$changed | 1);
        androidx.compose.ui.e_2 modifier = this.$modifier;
        boolean enabled = this.$enabled;
        ButtonKt.OutlinedButtonDisplay(updatedFlags, composerImpl, modifier, this.$onClick, enabled);
        return Xb.y_2.a;
    }
}
