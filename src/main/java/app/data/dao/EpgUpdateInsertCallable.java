/*
 * Runs the EPG DAO's insertion adapter over a list as a Callable, inside one transaction that is
 * opened before the try and ended in finally.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts the EPG updates in one transaction through the DAO's insertion adapter; a throw rolls
 * back the whole list.
 */
public final class EpgUpdateInsertCallable implements Callable<Unit> {
   public final EpgDaoImpl this$0;
   public final List $updates;

   public EpgUpdateInsertCallable(EpgDaoImpl dao, List updates) {
      this.this$0 = dao;
      this.$updates = updates;
   }

   @Override
   public Unit call() {
      RoomDatabase database = this.this$0.database;
      database.beginTransaction();
      try {
         this.this$0.__insertionAdapterOfEpgUpdateEntity.insert(this.$updates);
         // Reached only when every update was inserted; an exception skips it, and endTransaction
         // then discards all rows of this call.
         database.setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         database.endTransaction();
      }
   }
}
