/*
 * One shared, stateless adapter whose color() always returns the bridge's unspecified colour, so
 * the text takes no colour from here and is coloured through its style's brush.
 */
package app.ui3;

import compose.bridge.ColorProducerAdapter;
import compose.bridge.ComposeBridge;

/** The colour producer of text that its style's brush colours: no colour of its own (Unspecified). */
public final class StaticColorProducer extends ColorProducerAdapter {
    public static final StaticColorProducer INSTANCE = new StaticColorProducer();

    @Override
    public final long color() {
        return ComposeBridge.unspecifiedColor();
    }
}
