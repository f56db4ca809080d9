/*
 * Deletes Notification rows through Room suspend calls. deleteAll clears the table, and
 * deleteBefore removes rows dated before a given Date. Each runs a Callable inside a transaction
 * via CoroutinesRoom.execute. The callables reach back into this DAO for its stored statements,
 * its database and its converters.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;

import app.data.converter.ListConverter;
import app.data.converter.NotificationTypeConverter;
import app.data.converter.ParcelConverter;

import crashreport.DateConverter;

import eu.obvano.core.database.AppDatabase_Impl;

import java.util.Date;

import kotlin.coroutines.Continuation;

public final class NotificationDaoImpl extends EpgReader {
    /**
     * These converters are reached through this DAO by the insert adapter and by
     * NotificationDeleteBeforeCallable.
     */
    public final DateConverter dateConverter = new DateConverter(15);
    public final ParcelConverter parcelConverter = new ParcelConverter();
    public final ListConverter listConverter = new ListConverter();
    public final NotificationTypeConverter typeConverter = new NotificationTypeConverter();

    public final NotificationDeleteAllAdapter deleteAllAdapter;
    public final AppDatabase_Impl database;
    public final NotificationDeleteBeforeAdapter deleteBeforeAdapter;

    public NotificationDaoImpl(AppDatabase_Impl database) {
        this.database = database;
        new NotificationInsertAdapter(this, database);
        new NotificationDeleteAdapter(database);
        new NotificationUpdateAdapter(database);
        this.deleteAllAdapter = new NotificationDeleteAllAdapter(database);
        this.deleteBeforeAdapter = new NotificationDeleteBeforeAdapter(database);
        new NotificationCleanupAdapter(database, 1);
    }

    @Override
    public final Object deleteAll(final Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new NotificationDeleteAllCallable(this), continuation);
    }

    @Override
    public final Object deleteBefore(final Date date, final Continuation eventWriter) {
        // The Date is bound as a timestamp. A null Date binds NULL, and since date < NULL is never
        // true in SQL, no row is deleted in that case.
        return CoroutinesRoom.execute(this.database, true, new NotificationDeleteBeforeCallable(this, date), eventWriter);
    }
}
