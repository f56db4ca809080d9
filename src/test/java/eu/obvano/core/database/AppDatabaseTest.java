/*
 * Exercises AppDatabase's Room DAOs from Java. Most tests use a fresh in-memory database that open
 * builds and close releases. Two tests use the database the started app provides through Koin and
 * close it themselves. One test builds a file database, rewrites its Portal table in the
 * version-24 shape and checks that the app's migrations bring it to the current schema. await runs
 * each suspending DAO call to its end on the test thread.
 */
package eu.obvano.core.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;

import android.database.sqlite.SQLiteDatabase;

import app.data.dao.EpgMigrations;
import app.data.dao.EpgUpdateDao;
import app.model.ContactType;
import app.model.DownloadInfoEntity;
import app.model.EpgUpdateEntity;
import app.model.EventRecord;
import app.model.Rating;
import app.model.Section;

import converters.StreamConverter;

import eu.obvano.core.model.Channel;
import eu.obvano.core.model.OAuthLoginOption;
import eu.obvano.core.model.Portal;
import eu.obvano.core.model.Profile;
import eu.obvano.core.model.Stream;

import com.squareup.moshi.Moshi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;

/** Robolectric starts the app (MotvApp) before each test; most cases use their own in-memory database. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    /**
     * Built anew before each test and closed after it, so no rows carry over from one test to the
     * next.
     */
    private AppDatabase db;

    @Before
    public void open() {
        Context context = RuntimeEnvironment.getApplication();
        // The database requires the stream converter that the app's module adds; no stream is
        // read here, so it needs no adapter.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class)
                .addTypeConverter(new StreamConverter(null))
                .build();
    }

    @After
    public void close() {
        db.close();
    }

    /** Runs one suspending DAO call to its end. */
    @SuppressWarnings("unchecked")
    private static <T> T await(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        // From Java, a suspending function takes a Continuation as its last argument. runBlocking
        // passes its own, blocks the thread until the call completes even if it suspends, and
        // returns the result cast to T.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke((Continuation<? super T>) cont));
    }

    private static Channel channel(long id, int order, Integer rating) {
        // Only id, order and rating vary: the logo, name and number come from the id, the category
        // ids are always 3 and 4, and everything else is fixed.
        return new Channel(Arrays.asList(3L, 4L), 60, true, false, true, id, false, false, true,
                "logo" + id, "Channel " + id, (int) id, order, rating, 120, "TV");
    }

    @Test
    public void channelsInsertedComeBackInLineUpOrder() throws Exception {
        // Channel 7 is inserted before channel 5 but has order 2 against 1, so getting 5 first
        // shows the list is sorted by order, not by insertion.
        await(c -> db.channelDao().insertAll(Arrays.asList(channel(7, 2, null), channel(5, 1, 12)), c));

        List<Channel> all = await(c -> db.channelDao().getAll(c));

        assertEquals(2, all.size());
        Channel first = all.get(0);
        assertEquals(5, first.id);
        assertEquals(Arrays.asList(3L, 4L), first.categoryIds);
        assertEquals(Integer.valueOf(12), first.rating);
        assertTrue(first.hasBroadcast);
        assertNull(all.get(1).rating);
    }

    @Test
    public void channelByIdBindsTheIdAndMissesUnknownIds() throws Exception {
        await(c -> db.channelDao().insertAll(Arrays.asList(channel(5, 1, null), channel(7, 2, null)), c));

        Channel seven = await(c -> db.channelDao().getById(7, c));
        Channel none = await(c -> db.channelDao().getById(8, c));

        assertEquals("Channel 7", seven.name);
        // An unknown id gives null rather than an exception.
        assertNull(none);
    }

    @Test
    public void ratingForTheSameAgeReplacesTheRow() throws Exception {
        await(c -> db.ratingDao().insertAll(Collections.singletonList(new Rating(12, "a.png")), c));
        // This row has the same age, 12, as the one before it. The table ends with a single row,
        // the later one with a null image, so an insert replaces on conflict.
        await(c -> db.ratingDao().insertAll(Collections.singletonList(new Rating(12, null)), c));

        List<Rating> all = await(c -> db.ratingDao().getAll(c));

        assertEquals(Collections.singletonList(new Rating(12, null)), all);
    }

    @Test
    public void profilesRoundTripAndDeleteAllEmptiesTheTable() throws Exception {
        Profile kid = new Profile(2, true, "kid.png", true, false, "Kid", 12, "1234", Arrays.asList(5L, 7L));
        await(c -> db.profileDao().insertAll(Collections.singletonList(kid), c));

        List<Profile> all = await(c -> db.profileDao().getAll(c));
        assertEquals(1, all.size());
        // The whitelist goes through a type converter and comes back in the same order.
        assertEquals(Arrays.asList(5L, 7L), all.get(0).whitelistedChannelIds);
        assertEquals(Integer.valueOf(12), all.get(0).parentalControlAge);

        await(c -> db.profileDao().deleteAll(c));
        List<Profile> none = await(c -> db.profileDao().getAll(c));
        assertTrue(none.isEmpty());
    }

    @Test
    public void theStartedAppGivesItsDatabaseThroughKoin() throws Exception {
        AppDatabase appDb = KoinJavaComponent.get(AppDatabase.class);
        try {
            await(c -> appDb.channelDao().insertAll(Collections.singletonList(channel(9, 1, 18)), c));

            Channel nine = await(c -> appDb.channelDao().getById(9, c));

            assertEquals("Channel 9", nine.name);
            assertEquals(Integer.valueOf(18), nine.rating);
            // The check uses identity rather than equality, so Koin must hand out the very DAO
            // instance this database returns.
            assertTrue(KoinJavaComponent.get(EpgUpdateDao.class) == appDb.epgUpdateDao());
        } finally {
            appDb.close();
        }
    }

    private static EpgUpdateEntity update(long channelId, long from, long to, long timestamp) {
        // Builds a guide-fetch record for one channel that spans from to to and was fetched at
        // timestamp; the constructor takes the fetch time before the end of the span.
        return new EpgUpdateEntity(channelId, new Date(from), 0, new Date(timestamp), new Date(to));
    }

    @Test
    public void guideFetchOfSeveralChannelsIsAsOldAsItsOldestChannel() throws Exception {
        EpgUpdateDao dao = db.epgUpdateDao();
        // Both records for channel 1 cover 0 to 100, and the later one, at 70, is what channel 1
        // ends with; channel 2 was fetched at 60.
        await(c -> dao.updateEpgUpdates(Arrays.asList(update(1, 0, 100, 50), update(1, 0, 100, 70), update(2, 0, 100, 60)), c));

        // Over 10 to 90, channel 1 was fetched at 70 and channel 2 at 60, so the group's fetch
        // time is the smaller one, 60.
        Date both = await(c -> dao.getEpgUpdatesForChannels(new ArrayList<>(Arrays.asList(1L, 2L)), new Date(10), new Date(90), c));
        // Channel 3 has no record, so the group as a whole has no fetch time.
        Date withUnfetched = await(c -> dao.getEpgUpdatesForChannels(new ArrayList<>(Arrays.asList(1L, 3L)), new Date(10), new Date(90), c));
        // The record spans 0 to 100, which does not cover 10 to 200, so no fetch time is found.
        Date outside = await(c -> dao.getLatestEpgUpdate(1, new Date(10), new Date(200), c));

        assertEquals(new Date(60), both);
        assertNull(withUnfetched);
        assertNull(outside);
    }

    @Test
    public void aNewerFetchOfTheSameSpanReplacesTheOlderRecord() throws Exception {
        EpgUpdateDao dao = db.epgUpdateDao();
        await(c -> dao.updateEpgUpdates(Collections.singletonList(update(1, 0, 100, 50)), c));
        // This record is written after the one fetched at 50, and the result is 40. So the later
        // write replaces the row even though its timestamp is older.
        await(c -> dao.updateEpgUpdates(Collections.singletonList(update(1, 0, 100, 40)), c));

        Date latest = await(c -> dao.getLatestEpgUpdate(1, new Date(0), new Date(100), c));

        assertEquals(new Date(40), latest);
    }

    private static EventRecord event(long id, long channelId, long start, long end) {
        // Sets only the id, channel, start, end, image, title and the fixed rating 7.5; every
        // other field is null.
        return new EventRecord(null, null, null, channelId, null, null, new Date(end), null, null, null, id,
                "e" + id + ".png", null, null, null, null, null, null, 7.5f, null, null, null, new Date(start), null, "Event " + id);
    }

    @Test
    public void replacingEventsDropsTheOverlappingOnesOfThoseChannelsOnly() throws Exception {
        // Events 1, 2 and 4 are on channel 5, spanning 0-10, 10-20 and 30-40; event 3 is on
        // channel 6 and spans 10-20.
        await(c -> db.eventDao().insertEvents(Arrays.asList(event(1, 5, 0, 10), event(2, 5, 10, 20), event(3, 6, 10, 20), event(4, 5, 30, 40)), c));

        // Replacing channel 5 over 10 to 25 drops event 2, which lies inside that range. It keeps
        // event 1, which only touches the range at 10, and event 4, which lies outside it. Event 3
        // on channel 6 is left alone even though it overlaps.
        await(c -> db.eventDao().replaceEvents(Collections.singletonList(event(9, 5, 10, 25)),
                Collections.singletonList(5L), Collections.singletonList(9L), new Date(10), new Date(25), c));

        List<EventRecord> five = await(c -> db.eventDao().getEventsInRange(5, new Date(0), new Date(100), c));
        List<Long> ids = new ArrayList<>();
        for (EventRecord e : five) {
            ids.add(e.id);
        }
        // The order 1, 9, 4 follows the start times 0, 10 and 30, not the order of insertion.
        assertEquals(Arrays.asList(1L, 9L, 4L), ids);
        EventRecord other = await(c -> db.eventDao().getEventById(3, c));
        assertEquals("Event 3", other.title);
        assertEquals(Float.valueOf(7.5f), other.imdbRating);
    }

    @Test
    public void portalRoundTripsItsListsAndRegistrationMethod() throws Exception {
        Portal portal = new Portal(null, null, "https://lost", null, 4, true, false, true, false,
                Collections.singletonList(new OAuthLoginOption("Google", "g.png")), null, null, null, null,
                ContactType.Gsm, null, Arrays.asList(Section.Vod, Section.Channels), Arrays.asList("fb", "x"), null);
        // Room cannot store lists in a column as they are, so the sections, login options and
        // social sites go through type converters and must read back equal.
        await(c -> db.portalDao().insert(portal, c));

        Portal stored = await(c -> db.portalDao().getById(4, c));
        Portal missing = await(c -> db.portalDao().getById(5, c));

        assertEquals(portal.sections, stored.sections);
        assertEquals(ContactType.Gsm, stored.registrationMethod);
        assertEquals("g.png", stored.oAuthLoginOptions.get(0).image);
        assertEquals(portal.socialSites, stored.socialSites);
        assertNull(missing);
    }

    @Test
    public void aVersion24DatabaseMigratesItsPortalTableToTheCurrentSchema() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A file database rather than an in-memory one, so it can be reopened with raw SQLite and
        // then by Room again under the same name.
        AppDatabase first = Room.databaseBuilder(context, AppDatabase.class, "migrating")
                .addTypeConverter(new StreamConverter(null)).build();
        // Room opens the file lazily, so the writable database is requested here to create the
        // file with the current schema before closing it.
        first.getOpenHelper().getWritableDatabase();
        first.close();
        // Back to version 24: the Portal table still has its url column, and holds a portal.
        SQLiteDatabase old = SQLiteDatabase.openDatabase(context.getDatabasePath("migrating").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        old.execSQL("DROP TABLE `Portal`");
        old.execSQL("CREATE TABLE `Portal` (`channelsSectionUrl` TEXT, `forgotPasswordCloseUrl` TEXT, `forgotPasswordUrl` TEXT, `homepageSectionUrl` TEXT, `id` INTEGER NOT NULL, `isCustomerUpdateEnabled` INTEGER NOT NULL, `isForgotPasswordEnabled` INTEGER NOT NULL, `isRegistrationEnabled` INTEGER NOT NULL, `isSubscriptionsEnabled` INTEGER NOT NULL, `oAuthLoginOptions` TEXT NOT NULL, `purchaseCloseUrl` TEXT, `purchaseUrl` TEXT, `recordingsSectionUrl` TEXT, `registrationCloseUrl` TEXT, `registrationMethod` TEXT NOT NULL, `registrationUrl` TEXT, `sections` TEXT NOT NULL, `socialSites` TEXT NOT NULL, `url` TEXT NOT NULL, `vodSectionUrl` TEXT, PRIMARY KEY(`id`))");
        old.execSQL("INSERT INTO `Portal` (`id`, `isCustomerUpdateEnabled`, `isForgotPasswordEnabled`, `isRegistrationEnabled`, `isSubscriptionsEnabled`, `oAuthLoginOptions`, `registrationMethod`, `sections`, `socialSites`, `url`) VALUES (1, 0, 0, 0, 0, '[]', 'None', '[]', '[]', 'https://old')");
        // Room reads this user version on its next open; at 24, it runs the migrations from there.
        old.setVersion(24);
        old.close();

        // Without these migrations, Room could not open a file at version 24.
        AppDatabase migrated = Room.databaseBuilder(context, AppDatabase.class, "migrating")
                .addMigrations(EpgMigrations.migrations)
                .addTypeConverter(new StreamConverter(null)).build();
        try {
            // This first DAO call opens the database and so runs the migration; the portal row
            // inserted above does not survive it.
            Portal dropped = await(c -> migrated.portalDao().getById(1, c));
            Cursor columns = migrated.getOpenHelper().getReadableDatabase().query("PRAGMA table_info(`Portal`)");
            List<String> names = new ArrayList<>();
            while (columns.moveToNext()) {
                names.add(columns.getString(1));
            }
            columns.close();

            assertNull(dropped);
            // The old table had 20 columns; the migrated one has 19, and url is not among them.
            assertEquals(19, names.size());
            assertTrue(!names.contains("url"));
            assertEquals(25, migrated.getOpenHelper().getReadableDatabase().getVersion());
        } finally {
            migrated.close();
        }
    }

    @Test
    public void aDownloadKeepsItsStreamAndDrmsThroughTheAppsMoshi() throws Exception {
        // This database's stream converter comes from the app's module and has an adapter. The
        // test uses it because the in-memory database's converter was built with null.
        AppDatabase appDb = KoinJavaComponent.get(AppDatabase.class);
        try {
            Moshi moshi = KoinJavaComponent.get(Moshi.class);
            // The app's Moshi reads drms as a list of objects, each with a type and a license URL.
            // The assertion below finds the URL under its type key.
            Stream stream = moshi.adapter(Stream.class).fromJson("{\"audio\":[],"
                    + "\"drms\":[{\"type\":\"widevine\",\"licenseUrl\":\"http://127.0.0.1/license\"}],\"live\":false,"
                    + "\"allowSeek\":true,\"id\":1,\"streamType\":\"unicast\",\"subtitle\":[],\"type\":\"vod\",\"videoProfiles\":[]}");
            DownloadInfoEntity download = new DownloadInfoEntity(null, null, null, 3600, new Date(1000), "vod-1",
                    "v.png", null, stream, "A film");
            await(c -> appDb.downloadInfoDao().insert(download, c));

            DownloadInfoEntity stored = await(c -> appDb.downloadInfoDao().findById("vod-1", c));
            await(c -> appDb.downloadInfoDao().deleteById("vod-1", c));
            List<DownloadInfoEntity> none = await(c -> appDb.downloadInfoDao().getAll(c));

            // Equality covers every field, including the stream after its trip through the
            // converter.
            assertEquals(download, stored);
            assertEquals("http://127.0.0.1/license", stored.stream.drms.get("widevine"));
            assertTrue(none.isEmpty());
        } finally {
            appDb.close();
        }
    }
}
