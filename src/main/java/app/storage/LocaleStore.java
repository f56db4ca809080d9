/*
 * Read-only; the list's order alone carries the preference.
 */
package app.storage;

import java.util.List;

/** The user's preferred languages, most preferred first. */
public interface LocaleStore {
    List<String> getLocales();
}
