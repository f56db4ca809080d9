/*
 * Composes a modal bottom sheet by passing the navigator's sheet content, the content lambda and
 * the resolved shape, elevation and colors to ComposeBridge.modalBottomSheetLayout. It follows the
 * Compose restart-group protocol: it builds change flags for each parameter, skips when all of
 * them read unchanged, resolves defaults for the shape, elevation and both colors, and registers a
 * SheetContentLambda so a recomposition re-enters with the same captured arguments.
 */
package app.ui3;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import com.google.accompanist.navigation.material.BottomSheetNavigator;
import compose.bridge.ComposeBridge;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetComposables {
    public static final void BottomSheet(final BottomSheetNavigator bottomSheetNavigator, final ModalBottomSheetState sheetState, Modifier modifier, RoundedCornerShape shape, float elevation, long containerColor, long contentColor, boolean scrimEnabled, long scrimColor, ComposableLambda content, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(bottomSheetNavigator, "bottomSheetNavigator");
        Intrinsics.checkNotNullParameter(sheetState, "sheetState");
        Composer restartComposer = composer.startRestartGroup(760797010);
        // Each parameter owns a three-bit slot in changed, starting at bit 1; a slot the caller
        // left at zero is filled here with the upper value (4 here) when the value changed or the
        // lower one (2) when it did not, and the slot's top bit (8 here, 64 for sheetState) picks
        // changedInstance over changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? restartComposer.changed(bottomSheetNavigator) : restartComposer.changedInstance(bottomSheetNavigator)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? restartComposer.changed(sheetState) : restartComposer.changedInstance(sheetState)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        // Shape, elevation and both colors are marked unchanged without any comparison; their
        // slots are cleared again before the layout call.
        if ((changed & 3072) == 0) {
            dirty |= 1024;
        }
        if ((24576 & changed) == 0) {
            dirty |= 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= restartComposer.changed(scrimEnabled) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= restartComposer.changed(scrimColor) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 536870912 : 268435456;
        }
        // The mask keeps bit 0 and the low bit of all ten slots, so skipping needs bit 0 clear and
        // every slot reading unchanged; a restart, which sets bit 0, always runs the body.
        if ((306783379 & dirty) == 306783378 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            int layoutFlags;
            // When bit 0 is clear or the defaults are invalid, the passed shape, elevation and colors are
            // discarded. The shape becomes top corners 10 and bottom corners 0.
            if ((changed & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                shape = ComposeBridge.topRoundedShape(10.0f);
                elevation = ComposeBridge.modalSheetElevation();
                containerColor = theme.ThemeColors.background((Colors) restartComposer.consume(ColorsKt.getLocalColors()), restartComposer);
                contentColor = ComposeBridge.contentColorFor(containerColor, restartComposer, 0);
                layoutFlags = dirty & ~0x3ffc00;
            } else {
                restartComposer.skipToGroupEnd();
                layoutFlags = dirty & ~0x3ffc00;
            }
            restartComposer.endDefaults();
            // Slots are remapped to the layout's parameter order: modifier moves from slot 2 to 1,
            // sheetState from 1 to 2, scrimEnabled from 7 to 3, while scrimColor and content stay
            // at 8 and 9; the sheet content, shape, elevation and color slots get no flags.
            ComposeBridge.modalBottomSheetLayout((Function3) bottomSheetNavigator.getSheetContent(), modifier, sheetState, scrimEnabled, shape, elevation, containerColor, contentColor, scrimColor, (Function2) content, restartComposer, ((layoutFlags >> 3) & 112) | 512 | ((layoutFlags << 3) & 896) | ((layoutFlags >> 12) & 7168) | (234881024 & layoutFlags) | (layoutFlags & 1879048192));
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SheetContentLambda(bottomSheetNavigator, sheetState, modifier, shape, elevation, containerColor, contentColor, scrimEnabled, scrimColor, content, changed));
        }
    }
}
