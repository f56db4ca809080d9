/*
 * Width, height and padding that a box hands to its content.
 */
package app.ui3;

public interface BoxDimensions {
    float getHeight();

    androidx.compose.foundation.layout.PaddingValues getShape();

    float getWidth();
}
