package ui.animation;

public final class SwitchableAction implements kc.a_2 {

    public final int variant;

    public SwitchableAction(int i) {
        this.variant = i;
    }

    @Override // kc.a_2
    public final Object c() {
        // Both branches return Xb.y_2.a, so variant never changes the result.
        switch (this.variant) {
            case 0:
                return Xb.y_2.a;
            default:
                return Xb.y_2.a;
        }
    }
}
