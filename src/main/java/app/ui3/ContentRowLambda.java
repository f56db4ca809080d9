/*
 * Captures the arguments of PopupHelper.showPopup so that Compose can replay that call when the
 * popup's scope restarts.
 */
package app.ui3;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.window.PopupProperties;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of PopupHelper.showPopup: re-calls it with the same arguments. */
public final class ContentRowLambda implements Function2 {
    /**
     * The fields are public and final and hold exactly what the first call received, including the
     * offset long and the content lambda.
     */
    public final PopupState popupState;
    public final Function0 onDismissRequest;
    public final long offset;
    public final PaddingValues padding;
    public final PopupProperties properties;
    public final ComposableLambda content;
    public final int changed;

    public ContentRowLambda(PopupState popupState, Function0 onDismissRequest, long offset, PaddingValues padding, PopupProperties properties,
            ComposableLambda content, int changed) {
        this.popupState = popupState;
        this.onDismissRequest = onDismissRequest;
        this.offset = offset;
        this.padding = padding;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        PopupHelper.showPopup(popupState, onDismissRequest, offset, padding, properties, content, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
