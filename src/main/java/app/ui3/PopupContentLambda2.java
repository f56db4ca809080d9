package app.ui3;

import androidx.compose.ui.Modifier;
import app.core.StateSlot;
import compose.ComposableLambda;
import functions.Function2;
import geometry.Offsets;
import lang.Unit;
import runtime.Composer;

/**
 * Popup body passed to Popups.show. It forwards the shared StateSlot and the current elevation to
 * animatedPopupContent.
 */
public final class PopupContentLambda2 implements Function2 {
    public final ComposableLambda content;
    public final PopupState popupState;
    public final StateSlot<Boolean> visible;

    public PopupContentLambda2(StateSlot stateSlot, PopupState popupState, ComposableLambda composableLambda) {
        this.visible = stateSlot;
        this.popupState = popupState;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two flag bits equal 2 and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableLambda composableLambda = this.content;
            PopupState popupState = this.popupState;
            // The elevation float is the first offset component; the second is always 0.
            PopupHelper.animatedPopupContent(this.visible, Offsets.of(popupState.elevationState.getFloatValue(), 0.0f), (Modifier) null, composableLambda, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
