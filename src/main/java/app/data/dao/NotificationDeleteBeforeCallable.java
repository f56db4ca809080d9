/*
 * Deletes Notification rows dated before a captured Date. It borrows the DAO's shared
 * delete-before statement, binds the Date as a timestamp and executes it inside a transaction,
 * then hands the statement back.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import crashreport.DateConverter;

import java.util.Date;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class NotificationDeleteBeforeCallable implements Callable {
    public final Date $date;
    public final NotificationDaoImpl this$0;

    public NotificationDeleteBeforeCallable(NotificationDaoImpl notificationDaoImpl, Date date) {
        this.this$0 = notificationDaoImpl;
        this.$date = date;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        NotificationDaoImpl notificationDaoImpl = this.this$0;
        SharedSQLiteStatement sharedSQLiteStatement = notificationDaoImpl.deleteBeforeAdapter;
        RoomDatabase roomDatabase = notificationDaoImpl.database;
        // acquire may hand out the shared compiled statement, so it has to be paired with the
        // release in the outer finally.
        SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
        Date date = this.$date;
        notificationDaoImpl.dateConverter.getClass();
        // This is the same conversion the insert adapter applies to the date column, so stored and
        // compared values use the same units.
        Long timestamp = DateConverter.toTimestamp(date);
        if (timestamp == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindLong(1, timestamp.longValue());
        }
        try {
            roomDatabase.beginTransaction();
            try {
                // executeUpdateDelete returns how many rows were deleted, but that count is
                // dropped, and the callable returns Unit whatever it was.
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                Unit unit = Unit.INSTANCE;
                return unit;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            // The statement is released after endTransaction, and also when the delete throws.
            sharedSQLiteStatement.release(acquire);
        }
    }
}
