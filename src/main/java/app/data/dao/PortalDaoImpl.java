/*
 * Looks up, inserts and clears Portal rows. Writes run with the transaction flag set. The lookup
 * by id runs without it, under its own CancellationSignal. The callables reach this DAO's
 * adapters, converters and database through the reference they hold.
 */
package app.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import app.data.converter.ListConverter;
import app.data.converter.PortalConverter;
import app.support.PortalHelper;

import eu.obvano.core.database.AppDatabase_Impl;
import eu.obvano.core.model.Portal;

import kotlin.coroutines.Continuation;

/**
 * Portal DAO. Each method wraps its work in a Callable run through CoroutinesRoom on this
 * database.
 */
public final class PortalDaoImpl extends PortalDao {
    public final AppDatabase_Impl database;
    public final PortalConverter converter = new PortalConverter();
    public final PortalHelper helper = new PortalHelper(12);
    public final ListConverter listConverter = new ListConverter();
    public final PortalInsertAdapter insertAdapter;
    public final PortalDeleteAdapter deleteAdapter;

    /**
     * Both adapters are built on the database passed in, and the insert adapter also gets this DAO
     * so it can reach the converter fields above.
     */
    public PortalDaoImpl(final AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new PortalInsertAdapter(this, database, 1);
        this.deleteAdapter = new PortalDeleteAdapter(database);
    }

    @Override
    public final Object deleteAll(final Continuation continuation) {
        // The delete-all callable runs as a transaction, and the Continuation gets Unit or the
        // thrown error.
        return CoroutinesRoom.execute(this.database, true, new PortalDeleteAllCallable(this), continuation);
    }

    @Override
    public final Object getById(final long id, final Continuation continuation) {
        // There is one placeholder, so acquire reserves one slot, and the id is bound on the
        // calling thread before the query is handed off.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Portal WHERE id = ?", 1);
        query.bindLong(1, id);
        // The query runs outside a transaction under a fresh CancellationSignal, handed to
        // PortalQueryCallable with the selector 1.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new PortalQueryCallable(1, this, query), continuation);
    }

    @Override
    public final Object insert(final Portal portal, final Continuation continuation) {
        // The portal is written by PortalInsertCallable inside a transaction.
        return CoroutinesRoom.execute(this.database, true, new PortalInsertCallable(this, portal), continuation);
    }
}
