// Stand-in for media3-cast's CastPlayer (media3-cast is not served here). No cast device: no cast
// session ever becomes available, so the player stays idle and offers no commands; it keeps the
// item converter it is given for the session it never gets.
package androidx.media3.cast;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.Util;

import com.google.android.gms.cast.framework.CastContext;

public final class CastPlayer extends SimpleBasePlayer {
    private final CastContext castContext;
    private final MediaItemConverter mediaItemConverter;

    public CastPlayer(CastContext castContext, MediaItemConverter mediaItemConverter) {
        super(Util.getCurrentOrMainLooper());
        this.castContext = castContext;
        this.mediaItemConverter = mediaItemConverter;
    }

    /** Whether a cast session is there to play on: never, with no cast device. */
    public boolean isCastSessionAvailable() {
        return false;
    }

    @Override
    protected State getState() {
        return new State.Builder().setAvailableCommands(Player.Commands.EMPTY).build();
    }
}
