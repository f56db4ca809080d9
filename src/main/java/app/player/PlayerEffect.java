/*
 * DisposableEffect body that starts playback of the item identified by key and source each time
 * the effect enters. It returns a PlaybackStateDisposer over the same state, which Compose
 * disposes when the effect leaves or restarts.
 */
package app.player;

import app.model.ContentType;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerEffect implements Function1 {
    public final ContentType source;
    public final long key;
    public final PlaybackState state;

    public PlayerEffect(PlaybackState state, long key, ContentType source) {
        this.state = state;
        this.key = key;
        this.source = source;
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((DisposableEffectScope) p1, "$this$DisposableEffect");
        PlaybackState state = this.state;
        ContentType source = this.source;
        state.start(this.key, source);
        return new PlaybackStateDisposer(this.state, 0);
    }
}
