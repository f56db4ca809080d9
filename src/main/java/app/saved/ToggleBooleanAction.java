package app.saved;

/**
 * $action 0 stores the given Boolean. Any other value ignores the argument's value and flips the
 * stored Boolean.
 */
public final class ToggleBooleanAction implements kc.l_2 {
    public final int $action;
    public final Z.m0_2 $state;

    public ToggleBooleanAction(Z.m0_2 $state, int $action) {
        this.$action = $action;
        this.$state = $state;
    }

    @Override
    public final Object a(Object p0) {
        int action = this.$action;
        Boolean value = (Boolean) p0;
        switch (action) {
            case 0:
                {
                    // Unboxing a null argument throws before the state changes.
                    value.booleanValue();
                    this.$state.setValue(value);
                    return Xb.y_2.a;
                }
            default:
                {
                    // A null argument throws here too, even though its value is not used.
                    value.getClass();
                    Z.m0_2 $this$update$iv = this.$state;
                    $this$update$iv.setValue(!(Boolean) $this$update$iv.getValue());
                    return Xb.y_2.a;
                }
        }
    }
}
