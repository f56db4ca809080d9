package app.util3;

/**
 * Receives values of one type, such as each new Configuration of a ConfigurationHost.
 */
public interface ValueListener<T> {
}
