package layout;

import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemeasureIfNeeded extends Lambda implements Function1 {

    public static final RemeasureIfNeeded INSTANCE = new RemeasureIfNeeded(1);

    public RemeasureIfNeeded(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // Detached nodes are skipped; only attached nodes get a remeasure request.
        LayoutNode it = (LayoutNode) obj;
        if (it.isAttached()) {
            // All three of requestRemeasure's defaults: no forced request, schedule measure and layout,
            // invalidate intrinsics.
            it.requestRemeasure$ui_release(false, true, true);
        }
        return Unit.INSTANCE;
    }
}
