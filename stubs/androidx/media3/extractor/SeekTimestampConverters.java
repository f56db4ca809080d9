// Stand-in that opens media3-extractor's BinarySearchSeeker.SeekTimestampConverter (protected in
// the served 1.4.1) to app.metrics' ErrorDispatcher, a copy of the FLAC seeker's converter: the
// served interface under a public name.
package androidx.media3.extractor;

public final class SeekTimestampConverters {
    private SeekTimestampConverters() {
    }

    public interface Converter extends BinarySearchSeeker.SeekTimestampConverter {
    }
}
