/*
 * Receives one transform step: zoom, rotation and a packed centroid.
 */
package app.gesture;

public interface TransformCallback {
    void onTransform(float zoom, float rotation, long centroid);
}
