/*
 * Single-argument function whose behavior is set by kind. Kind 0 tests that a name is missing from
 * a Bundle. Kind 1 runs a wrapped function and merges part of its result into shared state under a
 * lock. Any other kind runs a node's draw function, optionally inside a layer whose saved size is
 * restored afterward.
 */
package app.navlink;

import android.os.Bundle;
import kc.Function1;
import lc.Intrinsics;
import lc.Lambda;
import Xb.Unit;

public final class ActionDispatcher extends Lambda implements Function1 {
    public final int kind;
    public final Object element;

    /**
     * Accepts any kind; the one-argument constructor below always sets kind 1 and stores the
     * function as the element.
     */
    public ActionDispatcher(Object element, int kind) {
        super(1);
        this.kind = kind;
        this.element = element;
    }

    @Override // kc.Function1
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0: {
                String argName = (String) obj;
                Intrinsics.g(argName, "argName");
                // True when the key is absent; for example "id" checked against an empty Bundle
                // gives true.
                return Boolean.valueOf(!((Bundle) this.element).containsKey(argName));
            }
            case 1: {
                j0.i_2 snapshot = (j0.i_2) obj;
                j0.f_2 result = (j0.f_2) ((Function1) (Lambda) this.element).a(snapshot);
                // Replacing j0.k_2.c is a read-then-write, so it is done while holding the lock on
                // j0.k_2.b; callers using the same lock cannot interleave their updates.
                synchronized (j0.k_2.b) {
                    j0.k_2.c = j0.k_2.c.q(result.d());
                }
                return result;
            }
            default: {
                u0.d_2 drawScope = (u0.d_2) obj;
                v0.c_2 node = (v0.c_2) this.element;
                s0.l_2 layer = node.l;
                if (node.n && node.v && layer != null) {
                    u0.a_2$b drawContext = drawScope.D0();
                    // The size is captured before the layer is applied so the finally block can
                    // restore it even when the draw call throws.
                    long size = drawContext.e();
                    drawContext.a().h();
                    try {
                        drawContext.a.c(layer);
                        ((Function1) node.d).a(drawScope);
                    } finally {
                        B.o_2.e(drawContext, size);
                    }
                } else {
                    ((Function1) node.d).a(drawScope);
                }
                return Unit.a;
            }
        }
    }

    public ActionDispatcher(Function1 function1) {
        super(1);
        this.kind = 1;
        this.element = (Lambda) function1;
    }
}
