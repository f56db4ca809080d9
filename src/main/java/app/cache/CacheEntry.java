/*
 * An immutable pair of a value and its fetch time; an edit makes a new entry instead of changing
 * this one.
 */
package app.cache;

/**
 * One cached value of a repository, with the time it was fetched. A repository drops the entry
 * (sets it to null) to force the next read to go to the network.
 */
public final class CacheEntry<T> {
    public final T value;
    /** System.currentTimeMillis() when the value was fetched. */
    public final long fetchedAt;

    public CacheEntry(T value, long fetchedAt) {
        this.value = value;
        this.fetchedAt = fetchedAt;
    }

    /**
     * The entry with its value replaced after a local edit; the fetch time stays that of the
     * original entry.
     */
    public static <T> CacheEntry<T> withValue(CacheEntry<T> entry, T value) {
        // Only the value changes: an entry fetched at 1000 and edited at 5000 gives a new entry
        // that still carries 1000.
        return new CacheEntry<>(value, entry.fetchedAt);
    }
}
