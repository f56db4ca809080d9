/*
 * Replays one PlayerScreen call from stored arguments when invoked with a composer. Before the
 * call it sets bit 0 of the stored changed flags and runs the result through updateChangedFlags.
 * The stored default flags are passed along unchanged.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.media3.exoplayer.ExoPlayer;

import app.video.VideoScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one PlayerScreen call so that invoke can repeat the same call with the
 * composer it is given.
 */
public final class PlayerScreenContent implements Function2 {
    public final ExoPlayer player;
    public final Function1 onEvent;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public PlayerScreenContent(final ExoPlayer exoPlayer, final Function1 onEvent, final androidx.compose.ui.Modifier modifier, final int changedFlags, final int defaultFlags) {
        final VideoScale scale = VideoScale.Fit;
        this.player = exoPlayer;
        this.onEvent = onEvent;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The Integer argument is ignored and the stored flags are used instead. For example,
        // stored changedFlags 6 becomes 6 | 1 = 7 before updateChangedFlags adjusts it.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        final VideoScale scale = VideoScale.Fit;
        PlayerScreenKt.PlayerScreen(this.player, this.onEvent, this.modifier, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
