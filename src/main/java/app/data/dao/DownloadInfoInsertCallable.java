/*
 * Runs one insert through the DAO's insertion adapter as a Callable, wrapped in a transaction that
 * commits only if the insert returns normally.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import app.model.DownloadInfoEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts (or replaces) one download in its own transaction; a throw rolls it back.
 */
public final class DownloadInfoInsertCallable implements Callable<Unit> {
   public final DownloadInfoDaoImpl this$0;
   public final DownloadInfoEntity $entity;

   public DownloadInfoInsertCallable(DownloadInfoDaoImpl dao, DownloadInfoEntity entity) {
      this.this$0 = dao;
      this.$entity = entity;
   }

   @Override
   public Unit call() {
      RoomDatabase __db = this.this$0.__db;
      __db.beginTransaction();
      try {
         this.this$0.__insertAdapterOfDownloadInfoEntity.insert(this.$entity);
         // Reached only after a successful insert; if the insert throws, endTransaction ends the
         // transaction without committing.
         __db.setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         __db.endTransaction();
      }
   }
}
