/*
 * Holds the process-wide environment; volatile, so every thread sees the latest assignment.
 */
package config;

/**
 * The analytics environment of the running app. Flags resolve against it; while it is not set,
 * every flag gives its default.
 */
public final class Environment {
    public static volatile Environment instance;
}
