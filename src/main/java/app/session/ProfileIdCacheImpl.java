/*
 * Holds the ids in a LinkedHashSet, which drops duplicates and keeps first-insertion order. The
 * mutators and getIds synchronize on the instance, so getIds copies a consistent snapshot that
 * later changes don't touch. start and stop only flip the active flag.
 */
package app.session;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps the ids in memory, in insertion order. start() and stop() only mark whether its active
 * period is running.
 */
public final class ProfileIdCacheImpl implements ProfileIdCache {

    public final LinkedHashSet<Long> ids = new LinkedHashSet<>();
    public boolean active;

    @Override
    public synchronized List<Long> getIds() {
        return new ArrayList<>(ids);
    }

    @Override
    public LinkedHashSet getSet() {
        return ids;
    }

    @Override
    public synchronized void add(long offlineId) {
        ids.add(offlineId);
    }

    /** The given ids, in their order, take the place of all kept ones. */
    @Override
    public synchronized void replaceAll(ArrayList onlineIds) {
        ids.clear();
        // Clearing first makes the given order win: kept [1, 2] followed by replaceAll([3, 1])
        // leaves [3, 1], where putAll would give [1, 2, 3].
        ids.addAll(onlineIds);
    }

    /** Ids already kept keep their place. */
    @Override
    public synchronized void putAll(Set<Long> onlineIds) {
        ids.addAll(onlineIds);
    }

    @Override
    public synchronized void clear() {
        ids.clear();
    }

    @Override
    public void start() {
        active = true;
    }

    @Override
    public void stop() {
        active = false;
    }

}
