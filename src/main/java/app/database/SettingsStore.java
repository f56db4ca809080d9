/*
 * Reads and replaces the locally kept settings as string key-value pairs.
 */
package app.database;

import java.util.Map;

/** The local copy of the customer's middleware settings. */
public interface SettingsStore {
    Map<String, String> getAll();

    void putAll(Map<String, String> settings);
}
