package app.tvguide;

public final class ModelContentComposable implements kc.q_2 {
    public static final ModelContentComposable instance = new ModelContentComposable();

    @Override
    public final Object h(Object p0, Object p1, Object p2) {
        ContentModel model = (ContentModel) p0;
        Z.i_2 composer = (Z.i_2) p1;
        int i = ((Number) p2).intValue();
        lc.l_2.g(model, "model");
        // If the model's bits are zero, the model is checked and they are set to 4 (changed) or 2
        // (unchanged).
        if ((i & 6) == 0) {
            i |= (composer.L(model)) ? 4 : 2;
        }
        if (((i & 19) == 18) && composer.t()) {
            composer.y();
        } else {
            // Only the model's own bits (mask 14) are passed on.
            ModelContentKt.ModelContent(model, null, composer, i & 14);
        }
        return Xb.y_2.a;
    }
}
