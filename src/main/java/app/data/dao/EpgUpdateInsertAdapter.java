/*
 * Inserts an EpgUpdateEntity into EpgUpdate with INSERT OR ABORT, so a constraint conflict aborts
 * the statement and throws instead of replacing a row. bind maps channelId and three dates into
 * five placeholders.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import crashreport.DateConverter;

import app.model.EpgUpdateEntity;

import eu.obvano.core.database.AppDatabase_Impl;

public final class EpgUpdateInsertAdapter extends EntityInsertionAdapter<EpgUpdateEntity> {
   public final EpgDaoImpl this$0;

   public EpgUpdateInsertAdapter(EpgDaoImpl dao, AppDatabase_Impl database) {
      super(database);
      this.this$0 = dao;
   }

   @Override
   public final String createQuery() {
      return "INSERT OR ABORT INTO `EpgUpdate` (`channelId`,`from`,`id`,`timestamp`,`to`) VALUES (?,?,nullif(?, 0),?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, EpgUpdateEntity entity) {
      statement.bindLong(1, entity.channelId);
      Long timestamp = DateConverter.toTimestamp(entity.from);
      if (timestamp == null) {
         statement.bindNull(2);
      } else {
         statement.bindLong(2, timestamp);
      }

      // The id slot always receives 0, which nullif(?, 0) turns into NULL. The entity's id is
      // never written, and SQLite assigns one when id is an INTEGER PRIMARY KEY.
      statement.bindLong(3, 0L);
      timestamp = DateConverter.toTimestamp(entity.timestamp);
      if (timestamp == null) {
         statement.bindNull(4);
      } else {
         statement.bindLong(4, timestamp);
      }

      timestamp = DateConverter.toTimestamp(entity.to);
      if (timestamp == null) {
         statement.bindNull(5);
      } else {
         statement.bindLong(5, timestamp);
      }
   }
}
