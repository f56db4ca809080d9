/*
 * Holds a track's language, pid and channel count, and compares, hashes and prints by all three.
 */
package eu.obvano.core.model;

import com.squareup.moshi.Json;

/**
 * One audio or subtitle track listed in a Stream. The player matches it to its own tracks by
 * language (unicast) or by pid (multicast), and orders by channelCount.
 */
public final class Track {
    public final String language;
    /**
     * Boxed and may be null; equals uses Objects.equals, so two tracks with no pid match when
     * their language and channel count match.
     */
    public final Integer pid;
    /**
     * A primitive int, so a track always has a count, compared with ==.
     */
    @Json(name = "channels")
    public final int channelCount;

    public Track(String language, Integer pid, int channelCount) {
        this.language = language;
        this.pid = pid;
        this.channelCount = channelCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Track)) return false;
        Track o = (Track) other;
        return java.util.Objects.equals(language, o.language) && java.util.Objects.equals(pid, o.pid) && channelCount == o.channelCount;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(language, pid, channelCount);
    }

    @Override
    public String toString() {
        return "Track(language=" + language + ", pid=" + pid + ", channelCount=" + channelCount + ")";
    }
}
