/*
 * No-argument action with four behaviours picked by kind, each casting target to its own type.
 * They are toggling playback, parsing a cached response's Content-Type header into a media type,
 * reading the TV guide's horizontal translation as a Float, and asking a channels view model to
 * load filters.
 */
package app.player;

import app.player.screen.PlayerScreenState;
import tvguide.TvGuideLayoutState;
import app.ui2.ChannelsViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SwitchingAction implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchingAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                PlayerScreenState playerScreenState = (PlayerScreenState) obj;
                // When playing is true the call pauses, otherwise it plays, so each call flips the
                // state read from the playing flag.
                if (((Boolean) playerScreenState.playing.getValue()).booleanValue()) {
                    playerScreenState.controls.pause();
                    return Unit.INSTANCE;
                }
                playerScreenState.controls.play();
                return Unit.INSTANCE;
            case 1:
                String header = ((coil.network.CacheResponse) obj).getResponseHeaders().get("Content-Type");
                if (header != null) {
                    // A missing header, or one that MediaType rejects, yields null instead of
                    // throwing. Example: "text/html; charset=utf-8" parses, while "html" is
                    // rejected and gives null.
                    try {
                        return okhttp3.MediaType.Companion.get(header);
                    } catch (IllegalArgumentException unused) {
                        return null;
                    }
                }
                return null;
            case 2:
                return Float.valueOf(((Number) ((TvGuideLayoutState) obj).getTranslateX().getValue()).floatValue());
            default:
                ((ChannelsViewModel) obj).loadFilters();
                return Unit.INSTANCE;
        }
    }
}
