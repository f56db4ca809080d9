package app.ui3;

public final class BoxedContentLambda implements kc.p_2 {
    public final I0.o0_2 density;
    public final int topPadding;
    public final int bottomPadding;
    public final int startPadding;
    public final int endPadding;
    public final h0.a_2 content;

    public BoxedContentLambda(I0.o0_2 density, int topPadding, int bottomPadding, int startPadding, int endPadding, h0.a_2 content) {
        this.density = density;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.content = content;
    }

    @Override
    public final Object k(Object object, Object object2) {
        Z.i_2 composer = (Z.i_2) object;
        // Skips only when the low two bits equal 2 and the composer allows skipping. Any other
        // value composes the content.
        if ((((Number) object2).intValue() & 3) == 2 && composer.t()) {
            composer.y();
        } else {
            int topPadding = this.topPadding;
            f1.b_2 density = this.density;
            // Only the top and bottom padding go into the padding values. Start and end padding
            // are converted separately and passed as the width and height of the dimensions.
            G.r0_2 paddingValues = androidx.compose.foundation.layout.g_2.b(0.0f, density.p0(topPadding), 0.0f, density.p0(this.bottomPadding), 5);
            PaddedBoxDimensions boxDimensions = new PaddedBoxDimensions(density.p0(this.startPadding), density.p0(this.endPadding), paddingValues);
            Integer integer = 0;
            this.content.h(boxDimensions, composer, integer);
        }
        return Xb.y_2.a;
    }
}
