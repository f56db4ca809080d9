/*
 * Lets the caller plug in the equality test used between two entries.
 */
package matching;

import items.Entry;

/** Tells whether two entries stand for the same item. */
public interface EntryMatcher {
    boolean matches(Entry first, Entry second);
}
