package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.DownloadInfoEntity;

import crashreport.DateConverter;

import eu.obvano.core.model.Stream;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every row of a SELECT * on DownloadInfo. The stream column is read back from JSON through
 * the DAO's stream converter. The cursor is closed and the query released afterwards.
 */
public final class DownloadInfoQueryCallable implements Callable<List<DownloadInfoEntity>> {
   /** Which callable the DAO asked for; DownloadInfoDaoImpl passes 1, the only kind. */
   public final int kind;
   public final DownloadInfoDaoImpl this$0;
   public final RoomSQLiteQuery $_statement;

   public DownloadInfoQueryCallable(int kind, DownloadInfoDaoImpl dao, RoomSQLiteQuery statement) {
      this.kind = kind;
      this.this$0 = dao;
      this.$_statement = statement;
   }

   @Override
   public List<DownloadInfoEntity> call() {
      return readAll(this.this$0, this.$_statement);
   }

   /** Reads every row of the query into entities; shared with FindDownloadInfoByIdCallable. */
   public static List<DownloadInfoEntity> readAll(DownloadInfoDaoImpl dao, RoomSQLiteQuery statement) {
      Cursor cursor = DBUtil.query(dao.__db, statement, false, null);
      try {
         int iChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
         int iChannelLogo = CursorUtil.getColumnIndexOrThrow(cursor, "channelLogo");
         int iChannelName = CursorUtil.getColumnIndexOrThrow(cursor, "channelName");
         int iDuration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
         int iExpiration = CursorUtil.getColumnIndexOrThrow(cursor, "expiration");
         int iId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int iImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
         int iStart = CursorUtil.getColumnIndexOrThrow(cursor, "start");
         int iStream = CursorUtil.getColumnIndexOrThrow(cursor, "stream");
         int iTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
         List<DownloadInfoEntity> result = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            Long channelId = cursor.isNull(iChannelId) ? null : cursor.getLong(iChannelId);
            String channelLogo = cursor.isNull(iChannelLogo) ? null : cursor.getString(iChannelLogo);
            String channelName = cursor.isNull(iChannelName) ? null : cursor.getString(iChannelName);
            Date expiration = DateConverter.fromTimestamp(cursor.isNull(iExpiration) ? null : cursor.getLong(iExpiration));
            if (expiration == null) {
               throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            }
            Date start = DateConverter.fromTimestamp(cursor.isNull(iStart) ? null : cursor.getLong(iStart));
            Stream stream;
            try {
               stream = (Stream) DownloadInfoDaoImpl.getStreamConverter(dao).jsonAdapter.fromJson(cursor.getString(iStream));
            } catch (IOException e) {
               throw new UncheckedIOException(e);
            }
            if (stream == null) {
               throw new IllegalStateException("Expected NON-NULL 'eu.obvano.core.model.Stream', but it was NULL.");
            }
            result.add(new DownloadInfoEntity(channelId, channelLogo, channelName, cursor.getLong(iDuration),
                  expiration, cursor.getString(iId), cursor.getString(iImage), start, stream,
                  cursor.getString(iTitle)));
         }
         return result;
      } finally {
         cursor.close();
         statement.release();
      }
   }
}
