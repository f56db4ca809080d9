/*
 * Gives frame configurations a common type; its only kind is one shared Defaults instance.
 */
package app.frame;

/** A frame's configuration; the callers only name the defaults. */
public abstract class FrameConfig {
    public static final class Defaults extends FrameConfig {
        public static final Defaults INSTANCE = new Defaults();

        private Defaults() {
        }
    }
}
