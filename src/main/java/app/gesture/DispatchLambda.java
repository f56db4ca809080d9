/*
 * Holds two one-argument behaviours, picked by kind. Kind 0 sends an r0.c_2 value to the owning
 * TransformableNode's canPan and always returns TRUE. Any other kind builds an f1.h_2 from the
 * owner's e value.
 */
package app.gesture;

import com.google.android.gms.internal.measurement.Y1_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DispatchLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object owner;

    public DispatchLambda(Object owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = kind;
        Object owner = this.owner;
        switch (i) {
            case 0:
                // The field a is wrapped in a new r0.c_2 for canPan, and canPan's own result is
                // thrown away.
                long j = ((r0.c_2) obj).a;
                  ((TransformableNode) owner).canPan.invoke(new r0.c_2(j));
                return Boolean.TRUE;
            default:
                f1.b_2 density = (f1.b_2) obj;
                return new f1.h_2(Y1_2.b(nc.a_2.b(((T.E0_2) owner).e.getValue().floatValue()), 0));
        }

    }
}
