/*
 * Supplies Room with the SQL of one shared DELETE statement for the DownloadInfo table, which the
 * DAO acquires, runs and releases.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statement with no WHERE clause. Running it removes every DownloadInfo row.
 */
public final class DeleteAllDownloadInfoStatement extends SharedSQLiteStatement {
   /** Which statement the DAO asked for; DownloadInfoDaoImpl passes 1, the only kind. */
   public final int kind;

   /**
    * The statement is compiled against this database; kind is only stored.
    */
   public DeleteAllDownloadInfoStatement(RoomDatabase database, int kind) {
      super(database);
      this.kind = kind;
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM DownloadInfo";
   }
}
