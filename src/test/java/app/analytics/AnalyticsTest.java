/*
 * Tests the analytics flag cache and records read back from SafeParcel parcels. FlagCache answers
 * with a value passed in if there is one; on a worker thread with an Environment it runs its
 * loader, falling back to the default if the loader throws; on the main thread it answers with its
 * cached value or its default. A load on a worker also refreshes the flags held in FlagRegistry.
 * The parcel tests write fields by id with SafeParcelWriter, rewind, and check what each creator
 * reads, including fields that were left out and one of the wrong size.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import config.Environment;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AnalyticsTest {

    @After
    public void tearDown() {
        // Both are static, so they are reset after every test to keep one test's environment and
        // flags out of the next.
        Environment.instance = null;
        FlagRegistry.flags.clear();
    }

    /**
     * Resolves on a new thread and joins it; the join also makes the value the worker set visible
     * to the caller.
     */
    private static <V> V resolveOnWorker(FlagCache<V> flag) throws InterruptedException {
        AtomicReference<V> result = new AtomicReference<>();
        Thread worker = new Thread(() -> result.set(flag.resolve(null)));
        worker.start();
        worker.join();
        return result.get();
    }

    @Test
    public void flagResolvesFromItsLoaderOnAWorkerAndRefreshesRegisteredFlags() throws InterruptedException {
        // other is registered but never resolved before the worker's load; its cached 42
        // afterwards shows that the refresh ran its loader.
        FlagCache<Long> other = new FlagCache<>("other", 1L, () -> 42L);
        FlagCache<Long> flag = new FlagCache<>("upload_interval", 10L, () -> 20L);
        FlagRegistry.flags.add(other);
        Environment.instance = new Environment();
        // 20 comes from the loader, not from the default 10.
        assertEquals(Long.valueOf(20L), resolveOnWorker(flag));
        assertEquals(Long.valueOf(42L), other.cachedValue);
        // On the main thread no loader runs: the refreshed cache answers.
        assertEquals(Long.valueOf(42L), other.resolve(null));
    }

    @Test
    public void flagFallsBackToItsDefault() throws InterruptedException {
        FlagCache<Long> failing = new FlagCache<>("failing", 5L, () -> {
            throw new IllegalStateException("not ready");
        });
        // A given value wins; without an environment the default answers.
        assertEquals(Long.valueOf(9L), failing.resolve(9L));
        // A null value with no Environment set gives the default 5.
        assertEquals(Long.valueOf(5L), failing.resolve(null));
        Environment.instance = new Environment();
        // The loader throws on the worker, so the default 5 comes back in place of the exception.
        assertEquals(Long.valueOf(5L), resolveOnWorker(failing));
        // Resolved here and not on a worker, this flag answers with its default 5 rather than its
        // loader's 6.
        assertEquals(Long.valueOf(5L), new FlagCache<Long>("main", 5L, () -> 6L).resolve(null));
    }

    @Test
    public void userAttributeNeedsNameAndAppId() {
        // A null second argument is accepted as long as the name and the app id are present.
        UserAttribute attribute = new UserAttribute("plan", null, "app", 1000L, "premium");
        assertEquals("premium", attribute.value);
        // An empty name, or an empty third argument (the app id), throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new UserAttribute("", "app", "app", 0L, 1L));
        assertThrows(IllegalArgumentException.class, () -> new UserAttribute("plan", "app", "", 0L, 1L));
    }

    @Test
    public void loggedEventReadBackFromItsParcel() {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "Guide");
        Parcel parcel = Parcel.obtain();
        // beginObjectHeader returns the header's start, which finishObjectHeader needs in order to
        // write the total length.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, "screen_view", false);
        SafeParcelWriter.writeParcelable(parcel, 3, new EventParams(bundle), 0, false);
        SafeParcelWriter.writeString(parcel, 4, "app", false);
        SafeParcelWriter.writeLong(parcel, 5, 1_700_000_000_000L);
        // Field 9 is written but nothing checks it; the creator must skip it and still read the
        // fields around it.
        SafeParcelWriter.writeString(parcel, 9, "ignored", false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        // Rewinding to 0 makes the creator read from the header written above.
        parcel.setDataPosition(0);
        LogEvent event = (LogEvent) new EventRecordCreator().createFromParcel(parcel);
        assertEquals("screen_view", event.name);
        assertEquals("Guide", event.params.bundle.getString("screen_name"));
        assertEquals("app", event.origin);
        assertEquals(1_700_000_000_000L, event.timestamp);
        parcel.recycle();
    }

    @Test
    public void missingEventFieldsKeepNullAndZero() {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, "app_open", false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        LogEvent event = (LogEvent) new EventRecordCreator().createFromParcel(parcel);
        assertEquals("app_open", event.name);
        // Fields that were never written keep their defaults: null for objects and 0 for the long
        // timestamp.
        assertNull(event.params);
        assertNull(event.origin);
        assertEquals(0L, event.timestamp);
        parcel.recycle();
    }

    @Test
    public void userPropertyKeepsOnlyTheValuesItCarries() {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Field 1 carries an int of 2; only the fields asserted below are checked.
        SafeParcelWriter.writeInt(parcel, 1, 2);
        SafeParcelWriter.writeString(parcel, 2, "favourites", false);
        SafeParcelWriter.writeLong(parcel, 3, 5_000L);
        // A boxed Long, read back into longValue; the float and double fields were never written
        // and stay null.
        SafeParcelWriter.writeLongObject(parcel, 4, 12L, false);
        SafeParcelWriter.writeString(parcel, 7, "app", false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        UserProperty property = (UserProperty) new ValueRecordCreator().createFromParcel(parcel);
        assertEquals("favourites", property.name);
        assertEquals(Long.valueOf(12L), property.longValue);
        assertNull(property.floatValue);
        assertNull(property.doubleValue);
        assertEquals("app", property.origin);
        parcel.recycle();
    }

    @Test
    public void appConfigKeepsItsAppIdAndRefusesAWrongSizedFlag() {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, "eu.obvano.mobile", false);
        // Field 6 is written next to the app id, but only appId is asserted.
        SafeParcelWriter.writeLong(parcel, 6, 7L);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        assertEquals("eu.obvano.mobile", ((EventConfig) new AppConfigCreator().createFromParcel(parcel)).appId);
        parcel.recycle();
        // Field 21 is a nullable Boolean of four bytes: eight are refused.
        Parcel wrong = Parcel.obtain();
        start = SafeParcelWriter.beginObjectHeader(wrong);
        SafeParcelWriter.writeLong(wrong, 21, 1L);
        SafeParcelWriter.finishObjectHeader(wrong, start);
        wrong.setDataPosition(0);
        // The size mismatch raises SafeParcelReader's ParseException and doesn't return a misread
        // value.
        assertThrows(com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException.class,
                () -> new AppConfigCreator().createFromParcel(wrong));
        wrong.recycle();
    }
}
