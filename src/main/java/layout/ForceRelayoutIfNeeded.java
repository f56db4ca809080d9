/*
 * A shared function object that takes a LayoutNode and, only while that node is attached, requests
 * a relayout with the flag set to true, then returns Unit.
 */
package layout;

import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ForceRelayoutIfNeeded extends Lambda implements Function1 {
    public static final ForceRelayoutIfNeeded INSTANCE = new ForceRelayoutIfNeeded(1);

    @Override
    public final Object invoke(Object obj) {
        LayoutNode node = (LayoutNode) obj;
        if (node.isAttached()) {
            node.requestRelayout$ui_release(true);
        }
        return Unit.INSTANCE;
    }

    public ForceRelayoutIfNeeded(int i) {
        super(i);
    }
}
