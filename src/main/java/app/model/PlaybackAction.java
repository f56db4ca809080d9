/*
 * Models the outcomes of a playback request as a closed set of value types under one marker
 * interface: buying with two URLs, playing from the start, resuming with progress, or nothing
 * playable. Buy, Play and Resume compare and hash by their fields using null-safe checks, so two
 * instances holding the same values are interchangeable in comparisons and as map keys.
 * Unavailable carries no data, and any instance of it equals any other. Each toString prints the
 * type name and its fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public interface PlaybackAction {
    final class Buy implements PlaybackAction {
        public final String openUrl;
        public final String closeUrl;

        /**
         * Delegates with both URLs null, so Buy() equals any other Buy that has no URLs.
         */
        public Buy() {
            this(null, null);
        }

        public Buy(String openUrl, String closeUrl) {
            this.openUrl = openUrl;
            this.closeUrl = closeUrl;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Buy)) return false;

            Buy o = (Buy) other;

            // Intrinsics.areEqual is a null-safe equals: two nulls match, but a null against a
            // value does not.
            if (!Intrinsics.areEqual(this.openUrl, o.openUrl)) return false;
            if (!Intrinsics.areEqual(this.closeUrl, o.closeUrl)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            int _hash = 0;

            // Standard multiply-by-31 chain with 0 standing for null. With both URLs null the hash
            // is 0; with openUrl null and closeUrl "a" it is 31 * 0 + 97 = 97.
            _hash = 31 * _hash + (openUrl == null ? 0 : openUrl.hashCode());
            _hash = 31 * _hash + (closeUrl == null ? 0 : closeUrl.hashCode());

            return _hash;
        }

        @Override
        public String toString() {
            return new StringBuilder("Buy(openUrl=").append(this.openUrl).append(", closeUrl=")
                    .append(this.closeUrl).append(")").toString();
        }
    }

    final class Play implements PlaybackAction {
        public final String episodeInfo;

        /**
         * Delegates with a null episodeInfo, so Play() equals new Play(null).
         */
        public Play() {
            this(null);
        }

        public Play(String episodeInfo) {
            this.episodeInfo = episodeInfo;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Play)) return false;

            Play o = (Play) other;

            if (!Intrinsics.areEqual(this.episodeInfo, o.episodeInfo)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // The hash is the single field's hash, or 0 for null, which keeps it consistent with
            // equals.
            return episodeInfo == null ? 0 : episodeInfo.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("Play(episodeInfo=").append(this.episodeInfo).append(")").toString();
        }
    }

    final class Resume implements PlaybackAction {
        public final Float followProgress;
        public final String episodeInfo;

        /**
         * Unlike Buy and Play, Resume has no no-arg constructor, though both of its values may
         * still be null.
         */
        public Resume(Float followProgress, String episodeInfo) {
            this.followProgress = followProgress;
            this.episodeInfo = episodeInfo;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Resume)) return false;

            Resume o = (Resume) other;

            // followProgress is a boxed Float, so Float.equals applies: NaN matches NaN, and 0.0f
            // does not match -0.0f.
            if (!Intrinsics.areEqual(this.followProgress, o.followProgress)) return false;
            if (!Intrinsics.areEqual(this.episodeInfo, o.episodeInfo)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            int _hash = 0;

            _hash = 31 * _hash + (followProgress == null ? 0 : followProgress.hashCode());
            _hash = 31 * _hash + (episodeInfo == null ? 0 : episodeInfo.hashCode());

            return _hash;
        }

        @Override
        public String toString() {
            return "Resume(followProgress=" + this.followProgress + ", episodeInfo=" + this.episodeInfo + ")";
        }
    }

    final class Unavailable implements PlaybackAction {
        /**
         * Shared instance. Because equals accepts any Unavailable, callers can compare with equals
         * rather than by identity.
         */
        public static final Unavailable INSTANCE = new Unavailable();

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Unavailable)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant, so every Unavailable hashes alike, matching equals.
            return 904800453;
        }

        @Override
        public String toString() {
            return "Unavailable";
        }
    }
}
