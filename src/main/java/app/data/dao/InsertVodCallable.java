/*
 * Inserts one Vod through the VOD DAO's insert adapter inside an explicit transaction and returns
 * Unit.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import app.model.Vod;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertVodCallable implements Callable<Unit> {
   public final Vod $vod;
   public final VodDaoImpl this$0;

   public InsertVodCallable(VodDaoImpl dao, Vod vod) {
      this.this$0 = dao;
      this.$vod = vod;
   }

   @Override
   public Unit call() {
      RoomDatabase __db = this.this$0.__db;
      __db.beginTransaction();

      Unit result;
      try {
         this.this$0.__insertAdapterOfVod.insert(this.$vod);
         // Skipped when insert throws, so endTransaction then rolls the insert back.
         __db.setTransactionSuccessful();
         result = Unit.INSTANCE;
      } finally {
         __db.endTransaction();
      }

      return result;
   }
}
