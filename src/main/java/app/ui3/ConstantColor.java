/*
 * A ColorProducer whose color() returns the packed color fixed at construction.
 */
package app.ui3;

import compose.bridge.ColorProducerAdapter;

public final class ConstantColor extends ColorProducerAdapter {
    public final long color;

    public ConstantColor(long color) {
        this.color = color;
    }

    @Override // ColorProducer
    public final long color() {
        return this.color;
    }
}
