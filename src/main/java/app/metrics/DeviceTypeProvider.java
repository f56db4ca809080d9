package app.metrics;

import android.content.Context;
import android.os.Build;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import app.functions.Callback;
import app.functions.Collector;
import app.media.EventData;
import app.platforminfo.Tagged;
import app.subtitle.Parser;
import app.subtitle.Tags;

import com.google.common.collect.ImmutableList;

public final class DeviceTypeProvider implements ListenerSet.Event, Tagged.Marker {
    public final int variant;

    /**
     * Always parses the whole array, from 0 to its length.
     */
    public static void decodeInto(Parser parser, byte[] bArr, Parser.Options response, Callback callback) {
        parser.parse(bArr, 0, bArr.length, response, callback);
    }

    /**
     * Parses only the first i bytes, so i must not exceed the array length. The parsed items are
     * collected into an immutable list, so the returned Tags cannot be changed.
     */
    public static Tags parseBytes(Parser parser, byte[] bArr, int i) {
        ImmutableList.b_2 emptyIterator = ImmutableList.x;
        ImmutableList.Builder aVar = new ImmutableList.Builder<>();
        parser.parse(bArr, 0, i, Parser.Options.DEFAULT, new Collector(aVar));
        return new Tags(aVar.build());
    }

    /**
     * Both branches only dereference the listener, so null throws.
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

    /**
     * The first matching feature wins, so a device that reports both television and watch gives
     * "tv". Embedded is checked only on API 26 and above. With no match the result is the empty
     * string.
     */
    @Override
    public String extract(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                : sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")
                ? "embedded" : "";
    }

    /**
     * Variant 2 takes the default branch of invoke, the same as 1.
     */
    public DeviceTypeProvider() {
        this.variant = 2;
    }

    public DeviceTypeProvider(AnalyticsListener.EventTime eventTime, EventData data) {
        this.variant = 1;
    }

    public DeviceTypeProvider(AnalyticsListener.EventTime eventTime, boolean flag, int i) {
        this.variant = 0;
    }
}
