/*
 * A single write operation; nothing here reads entries back.
 */
package app.storage;

/** Remembers what was watched: the channel and the moment (epoch ms) playback started from. */
public interface HistoryStore {
    void add(long channelId, long position);
}
