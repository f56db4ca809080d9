/*
 * Runs the EPG DAO's shared timestamp delete as a Callable. The cut-off date is converted to a
 * number and bound at index 1, then the statement runs inside a transaction and is released.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import crashreport.DateConverter;

import java.util.Date;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes every EpgUpdate made before $timestamp, in one transaction. A null timestamp binds
 * NULL, which matches no row.
 */
public final class DeleteEpgUpdatesBeforeCallable implements Callable<Unit> {
   public final EpgDaoImpl this$0;
   public final Date $timestamp;

   public DeleteEpgUpdatesBeforeCallable(EpgDaoImpl dao, Date timestamp) {
      this.this$0 = dao;
      this.$timestamp = timestamp;
   }

   @Override
   public Unit call() {
      // Both come from the DAO; the statement is one object reused across calls, which is why
      // every use must release it.
      SharedSQLiteStatement statement = this.this$0.__deleteEpgUpdatesByChannelStatement;
      RoomDatabase database = this.this$0.database;
      SupportSQLiteStatement stmt = statement.acquire();
      // Converted to the stored number form, so the comparison with the timestamp column is
      // numeric.
      Long timestamp = DateConverter.toTimestamp(this.$timestamp);
      if (timestamp == null) {
         stmt.bindNull(1);
      } else {
         stmt.bindLong(1, timestamp);
      }
      try {
         database.beginTransaction();
         try {
            stmt.executeUpdateDelete();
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
