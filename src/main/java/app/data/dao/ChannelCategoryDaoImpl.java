/*
 * Reads, inserts, bulk-updates and clears ChannelCategory rows through Room suspend calls. Reads,
 * inserts and the delete-all each run a Callable via CoroutinesRoom.execute. updateAll instead
 * runs a function inside RoomDatabaseKt.withTransaction, so all of its steps commit or fail
 * together. Every callable reaches the database and adapters through this DAO.
 */
package app.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

import eu.obvano.core.database.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class ChannelCategoryDaoImpl extends ChannelCategoryDao {
    public final AppDatabase_Impl database;
    public final ChannelCategoryInsertAdapter insertAdapter;
    public final ChannelCategoryDeleteAllAdapter deleteAdapter;

    public ChannelCategoryDaoImpl(final AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new ChannelCategoryInsertAdapter(database, 1);
        this.deleteAdapter = new ChannelCategoryDeleteAllAdapter(database);
    }

    @Override
    public final Object deleteAll(final Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new ChannelCategoryDeleteAllCallable(this), continuation);
    }

    @Override
    public final Object getAll(final Continuation continuation) {
        // Rows come back sorted by the order column, ascending. The query runs outside a
        // transaction, with a fresh CancellationSignal.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ChannelCategoryQueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM ChannelCategory ORDER BY `order` ASC", 0)), continuation);
    }

    /**
     * withTransaction suspends until the function finishes and commits only if it completes
     * without throwing.
     */
    @Override
    public final Object updateAll(final ArrayList list, final Continuation continuation) {
        // ChannelCategoryUpdateAllFunction calls ChannelCategoryDao.updateAllSuspendImpl with this
        // DAO and the list.
        return RoomDatabaseKt.withTransaction(this.database, new ChannelCategoryUpdateAllFunction(this, list), continuation);
    }

    @Override
    public final Object insertAll(final List list, final Continuation continuation) {
        // The whole list is inserted inside one transaction by ChannelCategoryReplaceCallable.
        return CoroutinesRoom.execute(this.database, true, new ChannelCategoryReplaceCallable(this, list), continuation);
    }
}
