/*
 * Runs as a write through the statement and database held by PortalDaoImpl. This callable borrows
 * both and returns the statement when done.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Empties the Portal table in one transaction with the DAO's shared delete statement, which is
 * released even when the delete fails.
 */
public final class PortalDeleteAllCallable implements Callable<Unit> {
    public final PortalDaoImpl this$0;

    public PortalDeleteAllCallable(PortalDaoImpl dao) {
        this.this$0 = dao;
    }

    @Override
    public Unit call() {
        SharedSQLiteStatement statement = this.this$0.deleteAdapter;
        RoomDatabase database = this.this$0.database;
        // Acquired before beginTransaction, so the outer finally releases it on every path,
        // including a failure to start the transaction.
        SupportSQLiteStatement stmt = statement.acquire();
        try {
            database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                // Success is marked only after the delete returns. A throw skips this line, so
                // endTransaction rolls the delete back.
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
