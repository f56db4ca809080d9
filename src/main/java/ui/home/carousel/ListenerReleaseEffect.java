package ui.home.carousel;

/**
 * Passes the buffering listener to the preview player's s, then resets ready to false so a stale
 * true does not outlive the listener.
 */
public final class ListenerReleaseEffect
implements Z.L_2 {
    public final PreviewPlayer holder;
    public final BufferingStateListener listener;
    public final Z.m0_2 ready;

    public ListenerReleaseEffect(PreviewPlayer previewPlayer, BufferingStateListener bufferingStateListener, Z.m0_2 ready) {
        this.holder = previewPlayer;
        this.listener = bufferingStateListener;
        this.ready = ready;
    }

    @Override
    public final void a() {
        PreviewPlayer previewPlayer = this.holder;
        previewPlayer.previewPlayer.s(this.listener);
        Boolean value = Boolean.FALSE;
        this.ready.setValue(value);
    }
}
