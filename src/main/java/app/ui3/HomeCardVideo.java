/*
 * Value type pairing a video url with a repeat flag, with equality, hash code and text form built
 * from both fields.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;

public final class HomeCardVideo {
    public final boolean repeat;
    public final String url;

    public HomeCardVideo(String url, boolean repeat) {
        // A null url throws here, which keeps url.hashCode() and the equality check free of null
        // handling.
        Intrinsics.checkNotNullParameter(url, "url");
        this.repeat = repeat;
        this.url = url;
    }

    public final boolean equals(Object obj) {
        boolean b;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeCardVideo)) {
            return false;
        }
        HomeCardVideo homeCardVideo = (HomeCardVideo) obj;
        if (this.repeat != homeCardVideo.repeat) {
            return false;
        }
        b = Intrinsics.areEqual(this.url, homeCardVideo.url);
        return b;
    }

    public final int hashCode() {
        // Example: repeat true adds 1231 * 31 = 38161 to the url's hash, and repeat false adds
        // 38347.
        return this.url.hashCode() + ((this.repeat ? 1231 : 1237) * 31);
    }

    public final String toString() {
        return "HomeCardVideo(repeat=" + this.repeat + ", url=" + this.url + ')';
    }
}
