/*
 * Keeps the active observer in an AtomicReference, so threads can swap it atomically.
 */
package app.frame;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Owns the one active ScopedObserver; a newer observer replaces the older one here.
 */
public class ObserverOwner {
    public final AtomicReference<ScopedObserver> activeObserver = new AtomicReference<>();
}
