/*
 * Zero-argument action that reports a selection to a callback, chosen by kind.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TrackKindAction implements Function0 {
    public final int kind;
    public final Function1 onSelect;

    public TrackKindAction(int kind, Function1 onSelect) {
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 sends the audio category.
                this.onSelect.invoke(TrackCategory.Audio);
                return Unit.INSTANCE;
            default:
                // Any other kind sends a String instead of a category, so onSelect must accept
                // both types.
                this.onSelect.invoke("");
                return Unit.INSTANCE;
        }
    }
}
