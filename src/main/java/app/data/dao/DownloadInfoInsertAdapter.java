/*
 * Writes a DownloadInfoEntity into the DownloadInfo table with INSERT OR REPLACE, so a row that
 * collides on a unique key is overwritten rather than rejected. bind fills the ten placeholders in
 * the SQL's column order, converting the dates to timestamps and the stream to JSON.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import crashreport.DateConverter;

import app.model.DownloadInfoEntity;

import eu.obvano.core.database.AppDatabase_Impl;

public final class DownloadInfoInsertAdapter extends EntityInsertionAdapter<DownloadInfoEntity> {
   public final DownloadInfoDaoImpl this$0;

   public DownloadInfoInsertAdapter(DownloadInfoDaoImpl dao, AppDatabase_Impl database) {
      super(database);
      this.this$0 = dao;
   }

   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `DownloadInfo` (`channelId`,`channelLogo`,`channelName`,`duration`,`expiration`,`id`,`image`,`start`,`stream`,`title`) VALUES (?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, DownloadInfoEntity entity) {
      // Nullable fields bind NULL explicitly. duration, id, image and title are bound directly, so
      // id, image and title must be non-null for bindString.
      if (entity.channelId == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, entity.channelId);
      }

      if (entity.channelLogo == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, entity.channelLogo);
      }

      if (entity.channelName == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, entity.channelName);
      }

      statement.bindLong(4, entity.duration);
      // Dates go through DateConverter.toTimestamp, and a null result is stored as NULL.
      Long timestamp = DateConverter.toTimestamp(entity.expiration);
      if (timestamp == null) {
         statement.bindNull(5);
      } else {
         statement.bindLong(5, timestamp);
      }

      statement.bindString(6, entity.id);
      statement.bindString(7, entity.image);
      timestamp = DateConverter.toTimestamp(entity.start);
      if (timestamp == null) {
         statement.bindNull(8);
      } else {
         statement.bindLong(8, timestamp);
      }

      // The stream converter comes from the DAO, which caches it after the first lookup; its
      // jsonAdapter serializes the stream to text.
      statement.bindString(9, DownloadInfoDaoImpl.getStreamConverter(this.this$0).jsonAdapter.toJson(entity.stream));
      statement.bindString(10, entity.title);
   }
}
