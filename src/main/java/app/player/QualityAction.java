/*
 * Zero-argument action chosen by kind. Two kinds report a fixed selection to a callback stored in
 * source; any other kind returns the size of the list held in a state stored in source.
 */
package app.player;

import androidx.compose.runtime.MutableState;

import app.model.TrackType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class QualityAction implements Function0 {
    public final int kind;
    public final Object source;

    public QualityAction(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.source).invoke(TrackCategory.Bitrate);
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.source).invoke(TrackType.Video);
                return Unit.INSTANCE;
            default:
                // Any other kind expects source to be a MutableState holding a List and returns
                // its element count.
                return ((List) ((MutableState) this.source).getValue()).size();
        }
    }
}
