/*
 * A static shared list. Because it is copy-on-write, threads can add flags while a refresh
 * iterates over a snapshot.
 */
package app.analytics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Every flag whose cached value a refresh renews. */
public final class FlagRegistry {
    public static final List<FlagCache> flags = new CopyOnWriteArrayList<>();
}
