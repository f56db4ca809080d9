package app.ui.catchup;

import T.q1_2;

public final class TopBarComposables {

    /**
     * Built once in the static block, around the TopBarIconContent singleton.
     */
    public static final h0.a_2 TopBarIcon;

    static {
        TopBarIconContent topBarIconContent = TopBarIconContent.INSTANCE;
        TopBarIcon = new h0.a_2(525762457, topBarIconContent, false);
    }

    public static final class TopBarIconContent implements kc.p_2 {
        public static final TopBarIconContent INSTANCE = new TopBarIconContent();

        @Override // kc.p_2
        public final Object k(Object composerObj, Object changed) {
            Z.i_2 composer = (Z.i_2) composerObj;
            // Skipped when the low two flag bits equal 2 and the composer allows skipping.
            // Otherwise the icon is drawn.
            if ((((Number) changed).intValue() & 3) == 2 && composer.t()) {
                composer.y();
            } else {
                q1_2.b(U.a_2.a(), null, null, 0L, composer, 48, 12);
            }
            return Xb.y_2.a;
        }
    }
}
