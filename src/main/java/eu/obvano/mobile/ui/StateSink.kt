/*
 * Keeps the last tagged values under a lock, logging each as it arrives, so entries() gives a
 * stable snapshot of recent states.
 */
package eu.obvano.mobile.ui

import logging.Logger

/**
 * A short history of tagged values, newest last (AppViewModel's states, tagged "state"): each is
 * logged as it comes, and the oldest goes once [capacity] are held.
 */
class StateSink(private val capacity: Int = 20) {
    private val entries = ArrayDeque<Pair<String, Any?>>()

    @Synchronized
    fun append(value: Any?, tag: String) {
        entries.addLast(tag to value)
        // With capacity 20, the 21st append drops the oldest entry.
        if (entries.size > capacity) entries.removeFirst()
        Logger.d("%s: %s", tag, value)
    }

    @Synchronized
    fun entries(): List<Pair<String, Any?>> = entries.toList()
}
