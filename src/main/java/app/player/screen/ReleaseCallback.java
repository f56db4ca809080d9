/*
 * Compose disposal result that restores the system bars through a WindowInsetsControllerCompat
 * that may be null.
 */
package app.player.screen;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class ReleaseCallback implements DisposableEffectResult {

    /**
     * The controller is captured at construction, so disposal acts on the window controller that
     * existed when the effect started.
     */
    public final WindowInsetsControllerCompat viewTreeHolder;

    public ReleaseCallback(WindowInsetsControllerCompat viewTreeHolder) {
        this.viewTreeHolder = viewTreeHolder;
    }

    @Override
    public final void dispose() {
        // Disposal shows the system bars again. With no controller it does nothing.
        WindowInsetsControllerCompat viewTreeHolder = this.viewTreeHolder;
        if (viewTreeHolder != null) {
            viewTreeHolder.show(WindowInsetsCompat.Type.systemBars());
        }
    }
}
