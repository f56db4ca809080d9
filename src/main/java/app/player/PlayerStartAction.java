/*
 * Parameterless callback that starts playback on the captured PlaybackState for the given key and
 * content type. Unlike PlayerEffect, it returns no disposer.
 */
package app.player;

import app.model.ContentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerStartAction implements Function0 {
    public final ContentType source;
    public final long key;
    public final PlaybackState state;

    public PlayerStartAction(PlaybackState state, long key, ContentType source) {
        this.state = state;
        this.key = key;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        PlaybackState state = this.state;
        ContentType source = this.source;
        state.start(this.key, source);
        return Unit.INSTANCE;
    }
}
