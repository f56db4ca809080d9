package app.component;

/**
 * A provider that a ConfigurationHost registers.
 */
public interface HostProvider {
}
