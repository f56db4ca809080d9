/*
 * An empty reporter with a no-argument constructor, so Koin can build it directly.
 */
package analytics;

/**
 * The app's analytics reporter that view models receive through Koin. The profile edit view model
 * keeps it for its screen events; no member of it is called yet.
 */
public final class Analytics {
    public Analytics() {
    }
}
