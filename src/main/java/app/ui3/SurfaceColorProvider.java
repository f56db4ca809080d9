/*
 * Single shared color producer. INSTANCE answers each color() call with ComposeBridge's
 * transparent value and keeps no state.
 */
package app.ui3;

import compose.bridge.ColorProducerAdapter;
import compose.bridge.ComposeBridge;

public final class SurfaceColorProvider extends ColorProducerAdapter {
    public static final SurfaceColorProvider INSTANCE = new SurfaceColorProvider();

    @Override
    public final long color() {
        // Always returns the same color, Color.Transparent.
        return ComposeBridge.colorTransparent();
    }
}
