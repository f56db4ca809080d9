/*
 * Empties the Vod table in one write transaction through the VOD DAO's deleteVodStatement and
 * returns Unit.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllVodCallable implements Callable<Unit> {
   public final VodDaoImpl this$0;

   public DeleteAllVodCallable(VodDaoImpl dao) {
      this.this$0 = dao;
   }

   @Override
   public Unit call() {
      // VodDaoImpl builds this statement with kind 1, so its query is the plain DELETE FROM Vod,
      // with no parameters to bind.
      SharedSQLiteStatement statement = this.this$0.deleteVodStatement;
      RoomDatabase __db = this.this$0.__db;
      SupportSQLiteStatement _stmt = statement.acquire();

      try {
         __db.beginTransaction();

         Unit result;
         try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            result = Unit.INSTANCE;
         } finally {
            // Runs even on failure; the delete commits only if setTransactionSuccessful was
            // reached.
            __db.endTransaction();
         }

         return result;
      } finally {
         statement.release(_stmt);
      }
   }
}
