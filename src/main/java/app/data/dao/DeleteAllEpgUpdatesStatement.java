/*
 * Supplies fixed SQL that removes every EpgUpdate row; the SharedSQLiteStatement base compiles it
 * and lends it out for reuse.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllEpgUpdatesStatement extends SharedSQLiteStatement {
   @Override
   public final String createQuery() {
      return "DELETE FROM EpgUpdate";
   }

   public DeleteAllEpgUpdatesStatement(RoomDatabase database) {
      super(database);
   }
}
