package app.player.screen;

import app.player3.PlayerControls;

public final class DisposeAction implements Z.L_2 {
    public final PlayerControls handler;
    public final PlaybackCallback callback;

    public DisposeAction(PlayerControls handler, PlaybackCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void a() {
        this.handler.removeListener(this.callback);
    }
}
