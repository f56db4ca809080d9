/*
 * Pairs a ShaderBrush with the alpha it is painted at; intrinsicSize reports that alpha unchanged.
 */
package app.brush;

import androidx.compose.ui.graphics.ShaderBrush;

import kotlin.jvm.functions.Function0;

/**
 * A foreground painted with one brush at a given alpha. Always specified, so transform keeps it.
 */
public final class SolidBrush implements Brush {
    public final ShaderBrush color;
    public final float alpha;

    public SolidBrush(ShaderBrush color, float alpha) {
        this.color = color;
        this.alpha = alpha;
    }

    @Override
    public float intrinsicSize() {
        return alpha;
    }

    @Override
    public Brush transform(Function0<? extends Brush> other) {
        // Returns itself without invoking other, so the fallback supplier is never evaluated.
        return this;
    }
}
