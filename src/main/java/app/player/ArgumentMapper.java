package app.player;

import mimedex.CatchupItem;

/**
 * Three small lambdas are chosen by kind. Any kind other than 0 or 1 maps a CatchupItem to its
 * value.
 */
public final class ArgumentMapper implements kc.l_2 {
    public final int kind;

    @Override
    public final Object a(final Object p1) {
        switch (this.kind) {
            // Kind 0 ignores its argument and only returns Xb.y_2.a.
            case 0:
                final r0.c_2 value = (r0.c_2) p1;
                return Xb.y_2.a;
            case 1:
                // Kind 1 sets the type on the navArgument builder to O3.U_2.k.
                final O3.g_2 navArgumentBuilder = (O3.g_2) p1;
                lc.l_2.g(navArgumentBuilder, "$this$navArgument");
                final O3.U_2 type = O3.U_2.k;
                navArgumentBuilder.a.a = (O3.U_2<Object>) (O3.U_2) type;
                return Xb.y_2.a;
            default:
                final CatchupItem item = (CatchupItem) p1;
                lc.l_2.g(item, "it");
                return item.value;
        }
    }

    public ArgumentMapper(final int kind) {
        this.kind = kind;
    }
}
