package app.ui.catchup;

public final class InvertedBooleanAction implements kc.a_2 {
    public final kc.l_2 $callback;
    public final boolean $enabled;

    public InvertedBooleanAction(kc.l_2 callback, boolean enabled) {
        this.$callback = callback;
        this.$enabled = enabled;
    }

    @Override // kc.a_2
    public final Object c() {
        // Passes the negation of the value captured at construction, so repeated runs send the
        // same value.
        this.$callback.a(!this.$enabled);
        return Xb.y_2.a;
    }
}
