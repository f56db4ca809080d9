package app.ui;

public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any kind other than 0 treats target as a Function0, so a mismatched target throws
        // ClassCastException.
        switch (kind) {
            case 0:
                ((AlignmentView)this.target).update(false);
                return;
            default:
                ((kotlin.jvm.functions.Function0)this.target).invoke();
                return;
        }
    }
}
