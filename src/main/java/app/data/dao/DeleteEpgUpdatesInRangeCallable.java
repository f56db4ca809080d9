/*
 * Deletes a channel's EpgUpdate rows, bounded by two optional dates, inside one write transaction.
 * It binds five parameters onto the EPG DAO's shared statement, runs it, and then returns the
 * statement to the pool.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import crashreport.DateConverter;

import java.util.Date;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteEpgUpdatesInRangeCallable implements Callable<Unit> {
   public final long $channelId;
   public final Date $from;
   public final Date $to;
   public final EpgDaoImpl this$0;

   public DeleteEpgUpdatesInRangeCallable(EpgDaoImpl dao, long channelId, Date from, Date to) {
      this.this$0 = dao;
      this.$channelId = channelId;
      this.$from = from;
      this.$to = to;
   }

   @Override
   public Unit call() {
      // If this field holds the kind-0 DeleteEpgUpdateOrVodStatement, a NULL pair makes its `? IS
      // NULL` test true and drops that bound. Otherwise a row matches only when its from is at or
      // before $from and its to is at or after $to.
      SharedSQLiteStatement statement = this.this$0.__deleteEpgUpdateOrVodStatement;
      RoomDatabase __db = this.this$0.database;
      SupportSQLiteStatement _stmt = statement.acquire();
      // Slot 1 takes the channel id. Each date then fills two adjacent slots, from in 2 and 3 and
      // to in 4 and 5, and a date whose timestamp converts to null binds NULL into both of its
      // slots.
      _stmt.bindLong(1, this.$channelId);
      Long timestamp = DateConverter.toTimestamp(this.$from);
      if (timestamp == null) {
         _stmt.bindNull(2);
      } else {
         _stmt.bindLong(2, timestamp);
      }

      timestamp = DateConverter.toTimestamp(this.$from);
      if (timestamp == null) {
         _stmt.bindNull(3);
      } else {
         _stmt.bindLong(3, timestamp);
      }

      timestamp = DateConverter.toTimestamp(this.$to);
      if (timestamp == null) {
         _stmt.bindNull(4);
      } else {
         _stmt.bindLong(4, timestamp);
      }

      timestamp = DateConverter.toTimestamp(this.$to);
      if (timestamp == null) {
         _stmt.bindNull(5);
      } else {
         _stmt.bindLong(5, timestamp);
      }

      try {
         __db.beginTransaction();

         Unit result;
         try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            result = Unit.INSTANCE;
         } finally {
            __db.endTransaction();
         }

         return result;
      } finally {
         statement.release(_stmt);
      }
   }
}
