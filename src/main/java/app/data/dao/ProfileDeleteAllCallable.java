/*
 * Runs the statement held in the Profile DAO's deleteAllAdapter inside a transaction and returns
 * Unit; the borrowed statement is handed back whether or not the delete succeeds.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ProfileDeleteAllCallable implements Callable {
    public final ProfileDaoImpl this$0;

    public ProfileDeleteAllCallable(ProfileDaoImpl profileDaoImpl) {
        this.this$0 = profileDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ProfileDaoImpl profileDaoImpl = this.this$0;
        SharedSQLiteStatement sharedSQLiteStatement = profileDaoImpl.deleteAllAdapter;
        RoomDatabase roomDatabase = profileDaoImpl.database;
        // The statement is acquired before the transaction begins and released in the outer
        // finally, so it is returned even if beginTransaction or the update throws.
        SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                // Without this call, endTransaction would roll the delete back.
                roomDatabase.setTransactionSuccessful();
                Unit unit = Unit.INSTANCE;
                return unit;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedSQLiteStatement.release(acquire);
        }
    }
}
