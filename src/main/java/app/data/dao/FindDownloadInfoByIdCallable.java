/*
 * Runs the bound DownloadInfo query through a shared CallableTask and keeps only its first row.
 * The caller builds and binds the RoomSQLiteQuery; this object only holds the DAO and the query
 * until call runs.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;

import app.analytics.CallableTask;
import app.model.DownloadInfoEntity;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps the one DownloadInfo row that the bound query selects, or null when no row matches.
 */
public final class FindDownloadInfoByIdCallable implements Callable<DownloadInfoEntity> {
   public final DownloadInfoDaoImpl this$0;
   public final RoomSQLiteQuery $_statement;

   public FindDownloadInfoByIdCallable(DownloadInfoDaoImpl dao, RoomSQLiteQuery statement) {
      this.this$0 = dao;
      this.$_statement = statement;
   }

   @Override
   @SuppressWarnings("unchecked")
   public DownloadInfoEntity call() {
      // CallableTask is built with 1, the DAO and the query, and its untyped call result is cast
      // to the row list.
      List<DownloadInfoEntity> rows = (List<DownloadInfoEntity>) new CallableTask(1, this.this$0, this.$_statement).call();
      // An empty list maps to null. When several rows match, the rows after the first are dropped.
      return rows.isEmpty() ? null : rows.get(0);
   }
}
