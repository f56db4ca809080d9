/*
 * Captures every argument of one BottomSheet call plus the caller's change flags, and when the
 * runtime invokes it, re-enters BottomSheet with them and the composer it receives, so a restarted
 * sheet recomposes with the same navigator, state and content.
 */
package app.ui3;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import com.google.accompanist.navigation.material.BottomSheetNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SheetContentLambda implements Function2 {
    public final float elevation;
    public final ComposableLambda content;
    public final long containerColor;
    public final long contentColor;
    /**
     * The flags as the original caller passed them; bit 0 is added only at invoke time and never
     * stored.
     */
    public final int flags;
    public final Modifier modifier;
    public final BottomSheetNavigator navigator;
    public final RoundedCornerShape shape;
    public final long scrimColor;
    public final boolean scrimEnabled;
    public final ModalBottomSheetState sheetState;

    /**
     * All fields are final, so every restart reuses the values of the call that registered this
     * lambda.
     */
    public SheetContentLambda(BottomSheetNavigator bottomSheetNavigator, ModalBottomSheetState sheetState, Modifier modifier, RoundedCornerShape shape, float elevation, long containerColor, long contentColor, boolean scrimEnabled, long scrimColor, ComposableLambda content, int flags) {
        this.navigator = bottomSheetNavigator;
        this.sheetState = sheetState;
        this.modifier = modifier;
        this.shape = shape;
        this.elevation = elevation;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.scrimEnabled = scrimEnabled;
        this.scrimColor = scrimColor;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Sets bit 0 before updateChangedFlags (for example, 6 becomes 7). BottomSheet reads that bit when
        // choosing between the captured shape and colors and its defaults.
        BottomSheetComposables.BottomSheet(this.navigator, this.sheetState, this.modifier, this.shape, this.elevation, this.containerColor, this.contentColor, this.scrimEnabled, this.scrimColor, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
