/*
 * Pairs an optional bitrate with an optional name and compares, hashes and prints by both.
 */
package eu.obvano.core.model;

/**
 * A video quality offered by a Stream. The player labels its video track with name when the
 * track's bitrate (in kbit/s) equals bitrate.
 */
public final class VideoProfile {
    /**
     * Boxed, so a profile can carry no bitrate at all.
     */
    public final Integer bitrate;
    public final String name;

    public VideoProfile(Integer bitrate, String name) {
        this.bitrate = bitrate;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoProfile)) return false;
        VideoProfile o = (VideoProfile) other;
        // Both fields may be null; Objects.equals matches two nulls, so two profiles with no
        // bitrate and the same name are equal.
        return java.util.Objects.equals(bitrate, o.bitrate) && java.util.Objects.equals(name, o.name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(bitrate, name);
    }

    @Override
    public String toString() {
        return "VideoProfile(bitrate=" + bitrate + ", name=" + name + ")";
    }
}
