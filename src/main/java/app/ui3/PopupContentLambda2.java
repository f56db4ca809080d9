package app.ui3;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.TransformOriginKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Popup body passed to Popup. It forwards the shared transition state and the current elevation to
 * animatedPopupContent.
 */
public final class PopupContentLambda2 implements Function2 {
    public final ComposableLambda content;
    public final PopupState popupState;
    public final MutableTransitionState<Boolean> visible;

    public PopupContentLambda2(MutableTransitionState stateSlot, PopupState popupState, ComposableLambda composableLambda) {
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
            // The elevation float is the first component of the transform origin; the second is
            // always 0 (the popup grows from its top edge).
            PopupHelper.animatedPopupContent(this.visible, TransformOriginKt.TransformOrigin(popupState.elevationState.getFloatValue(), 0.0f), (Modifier) null, composableLambda, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
