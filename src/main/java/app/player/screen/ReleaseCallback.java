package app.player.screen;

import view.ViewTreeHolder;

import runtime.DisposableEffectResult;

public final class ReleaseCallback implements DisposableEffectResult {

    public final ViewTreeHolder viewTreeHolder;

    public ReleaseCallback(ViewTreeHolder viewTreeHolder) {
        this.viewTreeHolder = viewTreeHolder;
    }

    @Override
    public final void dispose() {
        // Disposal turns the view tree handle off. With no holder it does nothing.
        ViewTreeHolder viewTreeHolder = this.viewTreeHolder;
        if (viewTreeHolder != null) {
            viewTreeHolder.handle.disable();
        }
    }
}
