/*
 * Stateless singleton reached only through INSTANCE.
 */
package app.core;

/** The defaults SpecFactory's specs read before building their visibility threshold. */
public final class CoreDefaults {
    public static final CoreDefaults INSTANCE = new CoreDefaults();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private CoreDefaults() {
    }
}
