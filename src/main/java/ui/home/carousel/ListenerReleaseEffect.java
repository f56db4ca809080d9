package ui.home.carousel;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

/**
 * Passes the buffering listener to the preview player's removeListener, then resets ready to false so a stale
 * true does not outlive the listener.
 */
public final class ListenerReleaseEffect
implements DisposableEffectResult {
    public final PreviewPlayer holder;
    public final BufferingStateListener listener;
    public final MutableState<Boolean> ready;

    public ListenerReleaseEffect(PreviewPlayer previewPlayer, BufferingStateListener bufferingStateListener, MutableState<Boolean> ready) {
        this.holder = previewPlayer;
        this.listener = bufferingStateListener;
        this.ready = ready;
    }

    @Override
    public final void dispose() {
        PreviewPlayer previewPlayer = this.holder;
        previewPlayer.getPreviewPlayer().removeListener(this.listener);
        Boolean value = Boolean.FALSE;
        this.ready.setValue(value);
    }
}
