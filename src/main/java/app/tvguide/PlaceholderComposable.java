package app.tvguide;

public final class PlaceholderComposable implements kc.p_2 {
    public static final PlaceholderComposable instance = new PlaceholderComposable();

    @Override
    public final Object k(Object p0, Object p1) {
        Z.i_2 composer = (Z.i_2) p0;
        // A masked value of 2 means nothing changed, and only then is the body skipped.
        if (((((Number) p1).intValue() & 3) == 2) && composer.t()) {
            composer.y();
        } else {
            GuidePlaceholderKt.GuidePlaceholder(null, composer, 0);
        }
        return Xb.y_2.a;
    }
}
