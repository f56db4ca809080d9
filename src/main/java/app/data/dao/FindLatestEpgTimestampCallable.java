/*
 * Runs a prepared single-value query for the EPG DAO and turns the first column of its first row
 * into a Date.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import crashreport.DateConverter;

import eu.obvano.core.database.AppDatabase_Impl;

import java.util.Date;
import java.util.concurrent.Callable;

public final class FindLatestEpgTimestampCallable implements Callable<Date> {
   public final RoomSQLiteQuery $_statement;
   public final EpgDaoImpl this$0;

   public FindLatestEpgTimestampCallable(EpgDaoImpl dao, RoomSQLiteQuery statement) {
      this.this$0 = dao;
      this.$_statement = statement;
   }

   @Override
   public Date call() {
      AppDatabase_Impl database = this.this$0.database;
      RoomSQLiteQuery statement = this.$_statement;
      Cursor _cursor = DBUtil.query(database, statement, false, null);

      Date result;
      try {
         Long timestamp;
         // An empty result gives null. A row whose first column is NULL passes a null timestamp to
         // DateConverter.fromTimestamp.
         if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
               timestamp = null;
            } else {
               timestamp = _cursor.getLong(0);
            }

            result = DateConverter.fromTimestamp(timestamp);
         } else {
            result = null;
         }
      } finally {
         // Both run even if reading throws; releasing returns the pooled query, so it must not be
         // executed again after call.
         _cursor.close();
         statement.release();
      }

      return result;
   }
}
