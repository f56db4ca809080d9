/*
 * Runs the DAO's shared delete-all statement as a Callable for a coroutine runner. The statement
 * is borrowed from the DAO, run in a transaction and returned.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Empties the DownloadInfo table in one transaction with the DAO's shared delete statement, which
 * is released even when the delete fails.
 */
public final class DownloadInfoDeleteAllCallable implements Callable<Unit> {
   public final DownloadInfoDaoImpl this$0;

   public DownloadInfoDeleteAllCallable(DownloadInfoDaoImpl dao) {
      this.this$0 = dao;
   }

   @Override
   public Unit call() {
      SharedSQLiteStatement statement = this.this$0.__preparedStmtOfDeleteAll;
      RoomDatabase __db = this.this$0.__db;
      // Acquired before the outer try, so only a statement that was taken gets released;
      // endTransaction runs first, then the release.
      SupportSQLiteStatement _stmt = statement.acquire();
      try {
         __db.beginTransaction();
         try {
            _stmt.executeUpdateDelete();
            // Without this mark, endTransaction rolls the delete back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
         } finally {
            __db.endTransaction();
         }
      } finally {
         statement.release(_stmt);
      }
   }
}
