/*
 * Holds a layer's transform as public mutable fields, starting with scales of 1, zero rotations
 * and translations, a camera distance of 8 and a centered origin.
 */
package layout;

import compose.bridge.ComposeBridge;

public final class LayerTransform {
    public float cameraDistance = 8.0f;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translationX;
    public float translationY;
    public long transformOrigin;

    public LayerTransform() {
        // The origin starts at TransformOrigin.Center.
        this.transformOrigin = ComposeBridge.transformOriginCenter();
    }
}
