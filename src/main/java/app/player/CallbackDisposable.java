package app.player;

public final class CallbackDisposable implements Z.L_2 {
    public final kc.l_2 onDispose;

    /**
     * onDispose is always called with null, so it must accept a null argument.
     */
    @Override
    public final void a() {
        this.onDispose.a(null);
    }

    public CallbackDisposable(final kc.l_2 onDispose) {
        this.onDispose = onDispose;
    }
}
