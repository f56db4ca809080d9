package app.ui3;

public final class PaddedBoxDimensions implements BoxDimensions {
    public final float width;
    public final float height;
    public final G.r0_2 padding;

    public PaddedBoxDimensions(float width, float height, G.r0_2 padding) {
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    @Override
    public final float getHeight() {
        return this.height;
    }

    /**
     * Returns the padding values. This compiles only because G.r0_2 is a subtype of G.p0_2.
     */
    @Override
    public final G.p0_2 getShape() {
        return this.padding;
    }

    @Override
    public final float getWidth() {
        return this.width;
    }
}
