package layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ForceRelayoutIfNeeded extends Lambda implements Function1 {
    public static final ForceRelayoutIfNeeded INSTANCE = new ForceRelayoutIfNeeded(1);

    @Override
    public final Object invoke(Object obj) {
        LayoutNode node = (LayoutNode) obj;
        if (node.isAttached()) {
            node.forceRelayout();
        }
        return Unit.INSTANCE;
    }

    public ForceRelayoutIfNeeded(int i) {
        super(i);
    }
}
