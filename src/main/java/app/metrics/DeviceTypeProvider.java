/*
 * Maps the device's hardware features to a short type name for Firebase library-version reporting,
 * and offers two helpers that run a SubtitleParser over a byte array. The variant field, fixed by
 * whichever constructor runs, picks the invoke branch, and both branches do the same cast and
 * getClass call.
 */
package app.metrics;

import android.content.Context;
import android.os.Build;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.CuesWithTimingSubtitle;
import androidx.media3.extractor.text.SubtitleParser;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import com.google.common.collect.ImmutableList;

public final class DeviceTypeProvider implements ListenerSet.Event, LibraryVersionComponent.VersionExtractor<Context> {
    /**
     * 2 for the no-argument constructor, 1 for the MediaLoadData one, 0 for the boolean-and-int
     * one; the constructor arguments themselves are not stored.
     */
    public final int variant;

    /**
     * Parses the whole array, from index 0 to bArr.length, handing each result to callback as the
     * parser produces it rather than collecting them.
     */
    public static void decodeInto(SubtitleParser parser, byte[] bArr, SubtitleParser.OutputOptions response, Consumer<CuesWithTiming> callback) {
        parser.parse(bArr, 0, bArr.length, response, callback);
    }

    /**
     * Parses only the first i bytes, so i must not exceed the array length. The parsed items are
     * collected into an immutable list, so the returned subtitle cannot be changed.
     */
    public static CuesWithTimingSubtitle parseBytes(SubtitleParser parser, byte[] bArr, int i) {
        ImmutableList.Builder<CuesWithTiming> aVar = ImmutableList.builder();
        parser.parse(bArr, 0, i, SubtitleParser.OutputOptions.allCues(), aVar::add);
        return new CuesWithTimingSubtitle(aVar.build());
    }

    /**
     * Both branches are identical: the cast throws for a non-AnalyticsListener and getClass throws
     * for null.
     */
    @Override
    public void invoke(Object listener) {
        AnalyticsListener callback = (AnalyticsListener) listener;
        switch (variant) {
            case 0:
                {
                    callback.getClass();
                    return;
                }
            default:
                {
                    callback.getClass();
                    return;
                }
        }
    }

    @Override
    public String extract(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Checks run in the order television, watch, automotive, embedded, so a device reporting
        // more than one feature gets the first match. Embedded is only checked on API 26 and
        // above, and no match returns the empty string.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                : sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")
                ? "embedded" : "";
    }

    public DeviceTypeProvider() {
        this.variant = 2;
    }

    public DeviceTypeProvider(AnalyticsListener.EventTime eventTime, MediaLoadData data) {
        this.variant = 1;
    }

    public DeviceTypeProvider(AnalyticsListener.EventTime eventTime, boolean flag, int i) {
        this.variant = 0;
    }
}
