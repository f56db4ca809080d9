/*
 * Stores, reads and clears AppAnalytics rows in a Room database, each as a suspend call. Every
 * public method wraps its work in a Callable and passes it, with the caller's Continuation, to
 * CoroutinesRoom.execute. The transaction flag is true for writes. The one read passes false and
 * its own CancellationSignal. The three adapters are built once in the constructor on the same
 * database, and the callables reach them and the database through the DAO reference they hold.
 */
package app.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import app.common.EntityConverter;
import app.model.AppAnalytics;
import app.util.JobHandles;

import crashreport.DateConverter;

import eu.obvano.core.database.AppDatabase_Impl;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * AppAnalytics access. Every operation runs through CoroutinesRoom against this DAO's database.
 */
public final class AppAnalyticsDaoImpl extends EventBatchDao {
    public final AppAnalyticsInsertAdapter insertAdapter;
    public final AppAnalyticsDeleteAdapter deleteAdapter;
    public final AppAnalyticsDeleteAllAdapter deleteAllAdapter;
    public final EntityConverter entityConverter = new EntityConverter(15, (byte) 0);
    public final JobHandles listConverter = new JobHandles(16);
    public final DateConverter dateConverter = new DateConverter(15);
    public final AppDatabase_Impl database;

    /**
     * All adapters are bound to the database passed in here, so every statement and callable below
     * works on that one instance.
     */
    public AppAnalyticsDaoImpl(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new AppAnalyticsInsertAdapter(this, database);
        this.deleteAdapter = new AppAnalyticsDeleteAdapter(database);
        this.deleteAllAdapter = new AppAnalyticsDeleteAllAdapter(database);
    }

    @Override
    public final Object deleteAllEvents(Continuation clearCacheState) {
        // The delete-all callable runs inside a transaction, and the Continuation is resumed with
        // its result when it finishes.
        return CoroutinesRoom.execute(this.database, true, new AppAnalyticsDeleteAllCallable(this), clearCacheState);
    }

    @Override
    public final Object deleteEndedEvents(Continuation continuation) {
        // The query has no placeholders, so acquire reserves zero argument slots.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AppAnalytics", 0);
        // The query runs outside a transaction, under a fresh CancellationSignal, and is handed to
        // AppAnalyticsQueryCallable with the selector 1.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new AppAnalyticsQueryCallable(this, query, 1), continuation);
    }

    @Override
    public final Object deleteEventsForChannels(List list, Continuation logAppAnalyticsEvent) {
        // The list and this DAO go to the callable built with selector 1, which runs inside a
        // transaction.
        return CoroutinesRoom.execute(this.database, true, new AppAnalyticsDeleteForChannelsCallable(1, this, list), logAppAnalyticsEvent);
    }

    @Override
    public final Object insertEventList(AppAnalytics appAnalytics, Continuation logAppAnalyticsEvent) {
        // AppAnalyticsInsertCallable also opens its own transaction on the same database inside
        // the one CoroutinesRoom starts.
        return CoroutinesRoom.execute(database, true, new AppAnalyticsInsertCallable(this, appAnalytics), logAppAnalyticsEvent);
    }
}
