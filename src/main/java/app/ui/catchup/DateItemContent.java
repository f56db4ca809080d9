package app.ui.catchup;

import Z.E0_2;

import devices.DevicesState;

public final class DateItemContent implements kc.p_2 {
    public final H.E_2 $repository;
    public final boolean $enabled;
    public final DevicesState $viewState;
    public final kc.a_2 $onClick;
    public final kc.l_2 $onDismiss;

    public DateItemContent(H.E_2 repository, boolean enabled, DevicesState devicesState, kc.a_2 onClick, kc.l_2 onDismiss, int changed) {
        this.$repository = repository;
        this.$enabled = enabled;
        this.$viewState = devicesState;
        this.$onClick = onClick;
        this.$onDismiss = onDismiss;
    }

    /**
     * Re-invokes CatchupTopBar.DateItem with the captured values. Flags always come from
     * E0_2.c(1), independent of the flags argument.
     */
    @Override // kc.p_2
    public final Object k(Object composer, Object flags) {
        Integer num = (Integer) flags;
        num.intValue();
        CatchupTopBar.DateItem(this.$repository, this.$enabled, this.$viewState, this.$onClick, this.$onDismiss, (Z.i_2) composer, E0_2.c(1));
        return Xb.y_2.a;
    }
}
