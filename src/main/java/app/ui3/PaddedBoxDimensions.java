/*
 * Fixed BoxDimensions holder. Its getters return the width, height and padding given to the
 * constructor, and getShape returns the padding.
 */
package app.ui3;

public final class PaddedBoxDimensions implements BoxDimensions {
    public final float width;
    public final float height;
    /**
     * The same PaddingValues instance is returned from getShape.
     */
    public final androidx.compose.foundation.layout.PaddingValues padding;

    public PaddedBoxDimensions(float width, float height, androidx.compose.foundation.layout.PaddingValues padding) {
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    @Override
    public final float getHeight() {
        return this.height;
    }

    /**
     * Returns the padding values. This compiles only because G.r0_2 is a subtype of androidx.compose.foundation.layout.PaddingValues.
     */
    @Override
    public final androidx.compose.foundation.layout.PaddingValues getShape() {
        return this.padding;
    }

    @Override
    public final float getWidth() {
        return this.width;
    }
}
