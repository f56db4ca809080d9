package app.brush;

import kotlin.jvm.functions.Function0;

/**
 * A text foreground style: how text is painted, with the alpha it is painted at.
 */
public interface Brush {
    /** The alpha this style paints with. */
    float intrinsicSize();

    /** This style when it is specified, otherwise the style that other supplies. */
    Brush transform(Function0<? extends Brush> other);
}
