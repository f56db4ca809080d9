/*
 * Callable form of the DAO's delete-all for AppAnalytics: it borrows the DAO's shared statement,
 * runs it inside a transaction, returns Unit and hands the statement back.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Empties the AppAnalytics table in one transaction with the DAO's shared delete statement, which
 * is released even when the delete fails.
 */
public final class AppAnalyticsDeleteAllCallable implements Callable<Unit> {
    public final AppAnalyticsDaoImpl this$0;

    public AppAnalyticsDeleteAllCallable(AppAnalyticsDaoImpl dao) {
        this.this$0 = dao;
    }

    @Override
    public Unit call() {
        SharedSQLiteStatement statement = this.this$0.deleteAllAdapter;
        RoomDatabase database = this.this$0.database;
        // acquire comes before the transaction and release comes after it ends, so the statement
        // returns to the shared adapter on every path, including when beginTransaction throws.
        SupportSQLiteStatement stmt = statement.acquire();
        try {
            database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                // Without this mark, endTransaction rolls the delete back, which is what happens
                // when executeUpdateDelete throws.
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            statement.release(stmt);
        }
    }
}
