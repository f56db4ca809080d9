/*
 * Reports an item's current index on each call rather than a fixed one.
 */
package app.lazy;

/**
 * Gives the current index of a lazily laid-out item.
 */
public interface IndexProvider {
    int getIndex();
}
