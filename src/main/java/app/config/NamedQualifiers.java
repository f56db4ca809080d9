/*
 * String names for Koin qualifiers.
 */
package app.config;

/** Names of the Koin definitions that are registered under a qualifier. */
public final class NamedQualifiers {
    /** The middleware's Retrofit, which every middleware API is created from. */
    public static final String MAIN_API = "MAIN_API";

    /**
     * Never instantiated; holds constants only.
     */
    private NamedQualifiers() {
    }
}
