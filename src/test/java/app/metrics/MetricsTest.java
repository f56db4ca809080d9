/*
 * Exercises small helpers for Media3 playback metrics, analytics listener dispatch, device type
 * detection, subtitle parsing, brush blending, arithmetic and a JSON adapter. Each is reached
 * through its static entry point under Robolectric with a plain Application. Each test builds its
 * own input and checks the exact values or identities the helper returns, so no test depends on
 * another.
 */
package app.metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.metrics.PlaybackMetrics;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.extractor.text.CuesWithTimingSubtitle;
import androidx.media3.extractor.text.subrip.SubripParser;
import org.robolectric.RuntimeEnvironment;

import app.brush.Brush;
import app.brush.SolidBrush;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MetricsTest {

    /**
     * Builds an EventTime for an empty timeline at position zero with no media period; the
     * listener only compares it by identity.
     */
    private static AnalyticsListener.EventTime eventTime() {
        return new AnalyticsListener.EventTime(0L, Timeline.EMPTY, 0, null, 0L, Timeline.EMPTY, 0, null, 0L, 0L);
    }

    @Test
    public void playbackMetricsBuiltThroughTheSetters() {
        // The builder passes through the name and version setters before the other setters record
        // their values on it.
        PlaybackMetrics.Builder builder = MetricsPlayerVersionSetter.withPlayerVersion(MetricsPlayerNameSetter.withPlayerName(MetricsCompat.newPlaybackMetricsBuilder()));
        MetricsBytesReadSetter.recordBytesRead(builder, 4096L);
        MetricsVersionSetter.recordFramesDropped(builder, 3);
        MetricsFramesPlayedSetter.recordFramesPlayed(builder, 250);
        ContentInfoCompat.setMediaDurationMillis(builder, 60000L);
        PlaybackMetrics metrics = builder.build();
        assertEquals("AndroidXMedia3", metrics.getPlayerName());
        // Name and version are set by the two setters, not by the caller.
        assertEquals("1.4.0", metrics.getPlayerVersion());
        assertEquals(4096L, metrics.getNetworkBytesRead());
        assertEquals(3, metrics.getVideoFramesDropped());
        assertEquals(250, metrics.getVideoFramesPlayed());
        assertEquals(60000L, metrics.getMediaDurationMillis());
    }

    @Test
    public void listenerEventsReachTheAnalyticsListener() {
        AnalyticsListener.EventTime time = eventTime();
        Exception error = new IllegalStateException("sink");
        // Arrays hold the results because the anonymous listener can only capture effectively
        // final locals.
        long[] dropped = new long[2];
        Exception[] seen = new Exception[1];
        AnalyticsListener listener = new AnalyticsListener() {
            @Override
            public void onDroppedVideoFrames(AnalyticsListener.EventTime t, int droppedFrames, long elapsedMs) {
                assertSame(time, t);
                dropped[0] = droppedFrames;
                dropped[1] = elapsedMs;
            }

            @Override
            public void onAudioSinkError(AnalyticsListener.EventTime t, Exception e) {
                seen[0] = e;
            }
        };
        // EventRunnable delivers the frame count 7 and the elapsed time 1200 to
        // onDroppedVideoFrames; its last argument is not checked here.
        new EventRunnable(time, 7, 1200L, 99L).invoke(listener);
        new ExceptionNotifier(time, error).invoke(listener);
        assertEquals(7, dropped[0]);
        assertEquals(1200L, dropped[1]);
        // ExceptionNotifier hands the very same exception object to onAudioSinkError.
        assertSame(error, seen[0]);
    }

    @Test
    public void deviceTypeFollowsTheFirstMatchingFeature() {
        Context context = RuntimeEnvironment.getApplication();
        DeviceTypeProvider provider = new DeviceTypeProvider();
        // With no hardware type feature set, no feature matches and the result is empty.
        assertEquals("", provider.extract(context));
        Shadows.shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
        assertEquals("watch", provider.extract(context));
        Shadows.shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.television", true);
        // With both features set the result is tv, so television is checked before watch.
        assertEquals("tv", provider.extract(context));
    }

    @Test
    public void subtitleBytesParsedOnlyUpToTheGivenLength() {
        String first = "1\n00:00:01,000 --> 00:00:02,000\nHello\n\n";
        String second = "2\n00:00:03,000 --> 00:00:04,000\nWorld\n";
        byte[] bytes = (first + second).getBytes(StandardCharsets.UTF_8);
        CuesWithTimingSubtitle all = DeviceTypeProvider.parseBytes(new SubripParser(), bytes, bytes.length);
        // Only the first cue's bytes are parsed. The text is ASCII, so its character length equals
        // its byte length.
        CuesWithTimingSubtitle part = DeviceTypeProvider.parseBytes(new SubripParser(), bytes, first.length());
        // getCues takes microseconds: 1 500 000 falls inside Hello's cue from 1 to 2 s, and 3 500
        // 000 falls inside World's cue from 3 to 4 s.
        assertEquals("Hello", all.getCues(1_500_000L).get(0).text.toString());
        assertEquals("World", all.getCues(3_500_000L).get(0).text.toString());
        // The truncated parse holds no cue at 3.5 s.
        assertTrue(part.getCues(3_500_000L).isEmpty());
    }

    @Test
    public void blendKeepsTheSecondSolidBrushButFallsBackToTheFirstAlpha() {
        SolidBrush first = new SolidBrush(null, 0.5f);
        SolidBrush second = new SolidBrush(null, Float.NaN);
        Brush blended = BrushBlender.blend(first, second);
        // The blended brush reports 0.5, the first brush's value, because the second brush's value
        // is NaN.
        assertEquals(0.5f, blended.intrinsicSize(), 0f);
        Brush plain = unspecified();
        Brush other = unspecified();
        // Only one side solid: that side wins either way; neither solid: the second falls back to
        // the first.
        assertSame(second, BrushBlender.blend(plain, second));
        assertSame(first, BrushBlender.blend(first, plain));
        assertSame(plain, BrushBlender.blend(plain, other));
    }

    /**
     * A brush whose size is NaN and whose transform returns whatever the fallback yields, used
     * below as a brush that is not solid.
     */
    private static Brush unspecified() {
        return new Brush() {
            @Override
            public float intrinsicSize() {
                return Float.NaN;
            }

            @Override
            public Brush transform(kotlin.jvm.functions.Function0<? extends Brush> fallback) {
                return fallback.invoke();
            }
        };
    }

    @Test
    public void arithmeticHelpersTruncateAndWrap() {
        // Fixed inputs with their expected results pin each helper's exact arithmetic, including
        // the long result of scaleAndDouble.
        assertEquals(11, OffsetCalculator.scaleOffset(7, 3, 2, 1));
        assertEquals(26L, FetchErrorLogger.scaleAndDouble(3, 4, 1));
        assertEquals(8, ProtoSizeHelper.computeVarintSize(300, 1, 2, 3));
        assertEquals("a2b", FormatHelper.concatWithIndex(2, "a", "b"));
        // An anonymous class has no canonical name, so getCanonicalName gives null and
        // StringBuilder appends the text null.
        assertEquals("x:null", CanonicalNameAppender.appendCanonicalName(new Object() { }.getClass(), new StringBuilder("x:")));
    }

    @Test
    public void buildIdReaderNamesEveryMissingKeyAndTheId3FilterKeepsCommentAndLookupFrames() throws Exception {
        NativeLibraryInfoAdapter adapter = new NativeLibraryInfoAdapter();
        // The unknown key x and its array value are skipped, and the three known keys fill the
        // BuildIdInfo.
        reportmodel.BuildIdInfo info = (reportmodel.BuildIdInfo) adapter.readFromJson(new android.util.JsonReader(new java.io.StringReader(
                "{\"arch\":\"arm64\",\"x\":[1],\"buildId\":\"b1\",\"libraryName\":\"libc.so\"}")));
        assertEquals("arm64 libc.so b1", info.arch + " " + info.libraryName + " " + info.buildId);
        IllegalStateException missing = org.junit.Assert.assertThrows(IllegalStateException.class,
                () -> adapter.readFromJson(new android.util.JsonReader(new java.io.StringReader("{\"arch\":\"x86\"}"))));
        // Every absent required key is listed, in this order, after the message prefix.
        assertEquals("Missing required properties: libraryName buildId", missing.getMessage());
        // "COMM" and "MLLT"; a version 2 tag compares three letters only.
        assertTrue(adapter.evaluate(3, 'C', 'O', 'M', 'M'));
        assertTrue(adapter.evaluate(2, 'M', 'L', 'L', 0));
        // At version 3 the fourth character counts, so MLL followed by 0 is rejected.
        org.junit.Assert.assertFalse(adapter.evaluate(3, 'M', 'L', 'L', 0));
    }
}
