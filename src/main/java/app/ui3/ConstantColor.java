package app.ui3;

import graphics.ColorProducer;

/**
 * Color producer that always returns the color it was built with.
 */
public final class ConstantColor implements ColorProducer {
    public final long color;

    public ConstantColor(long color) {
        this.color = color;
    }

    @Override // graphics.ColorProducer
    public final long a() {
        return this.color;
    }
}
