/*
 * Removes any render effect from a RenderNode by setting it to null.
 */
package app.metrics;

import android.graphics.RenderNode;

public final class RenderEffectClearer {
    public static void clearRenderEffect(RenderNode renderNode) {
        renderNode.setRenderEffect(null);
    }
}
