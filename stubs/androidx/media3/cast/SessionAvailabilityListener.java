// Stand-in for media3-cast's SessionAvailabilityListener (media3-cast is not served here): told
// when a cast session starts and ends.
package androidx.media3.cast;

public interface SessionAvailabilityListener {
    void onCastSessionAvailable();

    void onCastSessionUnavailable();
}
