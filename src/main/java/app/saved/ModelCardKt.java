/*
 * ModelButton draws a card with rounded corners that calls onClick when tapped and shows
 * StorageUsageContent for the report. It skips when model and onClick are unchanged and the
 * composer allows it, and registers a ModelCardAction so the runtime can rerun it.
 */
package app.saved;

import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import compose.bridge.ComposeBridge;
import app.model.RecordingsReport;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModelCardKt {
    public static final void ModelButton(final RecordingsReport model, final Modifier modifier, final Function0 onClick, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(539552170);
        // Model lands in the slot at bit 1 and onClick in the slot at bit 7. Modifier's slot at
        // bit 4 comes only from the caller's flags.
        int dirty = i | (restartComposer.changedInstance(model) ? 4 : 2) | (restartComposer.changedInstance(onClick) ? 256 : 128);
        // 147 is 1+2+16+128; a result of 146 means bit 0 is clear and all three slots say same.
        if ((dirty & 147) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // (dirty >> 6) & 14 moves onClick's slot down into Card's first slot, since onClick is
            // Card's first argument. For example, unchanged gives 128 >> 6 = 2, and changed gives
            // 256 >> 6 = 4.
            ComposeBridge.Card(onClick, modifier, ComposeBridge.roundedCornerShape(12), (Function2) ComposableLambdaKt.rememberComposableLambda(1796335985, true, new StorageUsageContent(model), restartComposer, 54), restartComposer, (dirty >> 6) & 14);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModelCardAction(model, modifier, onClick, i));
        }
    }
}
