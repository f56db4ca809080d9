// Stand-in for media3-cast's CastPlayer (media3-cast is not served here). No cast device: a cast
// session is available only while the Cast context's session manager has one (started by a test's
// call); the player stays idle and offers no commands, and keeps the item converter it is given.
package androidx.media3.cast;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.Util;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

public final class CastPlayer extends SimpleBasePlayer {
    private final CastContext castContext;
    private final MediaItemConverter mediaItemConverter;

    public CastPlayer(CastContext castContext, MediaItemConverter mediaItemConverter) {
        super(Util.getCurrentOrMainLooper());
        this.castContext = castContext;
        this.mediaItemConverter = mediaItemConverter;
    }

    /** Whether a cast session is there to play on. */
    public boolean isCastSessionAvailable() {
        CastSession session = castContext.getSessionManager().getCurrentCastSession();
        return session != null && session.isConnected();
    }

    @Override
    protected State getState() {
        return new State.Builder().setAvailableCommands(Player.Commands.EMPTY).build();
    }
}
