/*
 * create maps an Input to a Result. Kind's one subclass, Default, has a private constructor, so
 * INSTANCE is its only value.
 */
package app.textselection;

/** Builds a result from an input. */
public interface Factory {
    Result create(Input input);

    /** The kind of result built; the callers only name the default. */
    abstract class Kind {
        public static final class Default extends Kind {
            public static final Default INSTANCE = new Default();

            private Default() {
            }
        }
    }
}
