/*
 * Supplies Room with the SQL of a shared DELETE on EpgUpdate, with one placeholder for the
 * cut-off.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statement that deletes the EpgUpdate rows older than a timestamp. The caller binds the
 * timestamp at index 1.
 */
public final class DeleteEpgUpdatesBeforeStatement extends SharedSQLiteStatement {
   /** Which statement the DAO asked for; EpgDaoImpl passes 1, the only kind. */
   public final int kind;

   /**
    * Compiled against this database; kind is only stored.
    */
   public DeleteEpgUpdatesBeforeStatement(RoomDatabase database, int kind) {
      super(database);
      this.kind = kind;
   }

   /**
    * With 1000 bound, a row at 999 is deleted and a row at 1000 stays.
    */
   @Override
   public final String createQuery() {
      // Strict <, so an update made exactly at the bound is kept.
      return "DELETE FROM EpgUpdate WHERE timestamp < ?";
   }
}
