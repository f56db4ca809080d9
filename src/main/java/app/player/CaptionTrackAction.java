/*
 * Zero-argument click action that reports a fixed selection to a callback, chosen by kind.
 */
package app.player;

import app.model.TrackType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CaptionTrackAction implements Function0 {
    public final int kind;
    public final Function1 onSelect;

    public CaptionTrackAction(int kind, Function1 onSelect) {
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 sends the captions category. Any other kind sends the audio track type,
                // so onSelect must accept values of both types.
                this.onSelect.invoke(TrackCategory.Captions);
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(TrackType.Audio);
                return Unit.INSTANCE;
        }
    }
}
