/*
 * Runs the EPG DAO's shared __deleteAllEpgUpdatesStatement once inside a write transaction and
 * returns Unit, so the delete can be handed over as a Callable.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllEpgUpdatesCallable implements Callable<Unit> {
   public final EpgDaoImpl this$0;

   public DeleteAllEpgUpdatesCallable(EpgDaoImpl dao) {
      this.this$0 = dao;
   }

   @Override
   public Unit call() {
      SharedSQLiteStatement statement = this.this$0.__deleteAllEpgUpdatesStatement;
      RoomDatabase __db = this.this$0.database;
      // Acquired before the transaction and released in the outer finally, so the statement goes
      // back to the shared pool even if the delete throws.
      SupportSQLiteStatement _stmt = statement.acquire();

      try {
         __db.beginTransaction();

         Unit result;
         try {
            _stmt.executeUpdateDelete();
            // Without this mark, endTransaction rolls the delete back.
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
