/*
 * Wraps one insertAdapter call so that the DAO can run it through Room's coroutine executor. The
 * portal is captured at construction and written when call runs.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import eu.obvano.core.model.Portal;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts (or replaces) one portal in its own transaction; a throw rolls it back.
 */
public final class PortalInsertCallable implements Callable<Unit> {
    public final PortalDaoImpl this$0;
    public final Portal $portal;

    public PortalInsertCallable(PortalDaoImpl dao, Portal portal) {
        this.this$0 = dao;
        this.$portal = portal;
    }

    @Override
    public Unit call() {
        RoomDatabase database = this.this$0.database;
        database.beginTransaction();
        try {
            // insert acquires and releases the adapter's compiled statement itself. A bind
            // failure, such as an unmapped registrationMethod, throws before
            // setTransactionSuccessful, so endTransaction rolls back.
            this.this$0.insertAdapter.insert(this.$portal);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
