package eu.obvano.core.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import app.model.Rating;

import converters.StreamConverter;

import eu.obvano.core.model.Channel;
import eu.obvano.core.model.Profile;

import java.util.Arrays;
import java.util.Collections;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {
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
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke((Continuation<? super T>) cont));
    }

    private static Channel channel(long id, int order, Integer rating) {
        return new Channel(Arrays.asList(3L, 4L), 60, true, false, true, id, false, false, true,
                "logo" + id, "Channel " + id, (int) id, order, rating, 120, "TV");
    }

    @Test
    public void channelsInsertedComeBackInLineUpOrder() throws Exception {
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
        assertNull(none);
    }

    @Test
    public void ratingForTheSameAgeReplacesTheRow() throws Exception {
        await(c -> db.ratingDao().insertAll(Collections.singletonList(new Rating(12, "a.png")), c));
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
        assertEquals(Arrays.asList(5L, 7L), all.get(0).whitelistedChannelIds);
        assertEquals(Integer.valueOf(12), all.get(0).parentalControlAge);

        await(c -> db.profileDao().deleteAll(c));
        List<Profile> none = await(c -> db.profileDao().getAll(c));
        assertTrue(none.isEmpty());
    }
}
