/*
 * Holds the SQL that deletes one DownloadInfo row by id; its single placeholder must be bound
 * before each execution.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteDownloadInfoStatement extends SharedSQLiteStatement {
   @Override
   public final String createQuery() {
      return "DELETE FROM DownloadInfo WHERE id = ?";
   }

   public DeleteDownloadInfoStatement(RoomDatabase database) {
      super(database);
   }
}
