/*
 * Wraps a Brush in a Function0 that returns the same instance each time, so a fixed style can be
 * passed where transform expects a supplier.
 */
package app.brush;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a fixed style, for Brush.transform's fallback.
 */
public final class BrushWrapper implements Function0<Brush> {
    public final Brush brush;

    public BrushWrapper(Brush brush) {
        this.brush = brush;
    }

    @Override
    public Brush invoke() {
        return brush;
    }
}
