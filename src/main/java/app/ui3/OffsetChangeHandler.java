/*
 * Runs after each placement with the pixel bounds and writes two values derived from them into
 * PopupState.
 */
package app.ui3;

import androidx.compose.ui.unit.IntRect;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Told the anchor's and the popup's bounds once the popup is placed: keeps in the popup state the
 * popup's left edge from the anchor's centre (offsetState) and where the popup grows from, the
 * anchor's centre as a fraction of the popup's width (elevationState).
 */
public final class OffsetChangeHandler implements Function2 {
    public final PopupState popupState;

    public OffsetChangeHandler(PopupState popupState) {
        this.popupState = popupState;
    }

    @Override
    public final Object invoke(Object anchorBounds, Object popupBounds) {
        IntRect anchor = (IntRect) anchorBounds;
        IntRect popup = (IntRect) popupBounds;
        int anchorCenter = (anchor.getLeft() + anchor.getRight()) / 2;
        popupState.offsetState.setIntValue(popup.getLeft() - anchorCenter);
        // Example: an anchor spanning 100 to 200 has its centre at 150. A popup with left edge 120
        // and width 200 gets offset 120 − 150 = −30 and pivot (150 − 120) / 200 = 0.15. A
        // zero-width popup gets pivot 0 instead of a division by zero.
        float pivot = popup.getWidth() == 0 ? 0.0f : (anchorCenter - popup.getLeft()) / (float) popup.getWidth();
        // The clamp keeps the pivot inside the popup when the anchor's centre lies beyond either
        // of its edges.
        popupState.elevationState.setFloatValue(Math.max(0.0f, Math.min(1.0f, pivot)));
        return Unit.INSTANCE;
    }
}
