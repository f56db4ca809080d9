package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteEpgUpdateOrVodStatement extends SharedSQLiteStatement {
   public final int kind;

   public DeleteEpgUpdateOrVodStatement(RoomDatabase database, int kind) {
      super(database);
      this.kind = kind;
   }

   // Kind 0 deletes a channel's EPG updates in a range; any other kind deletes all VODs.
   @Override
   public final String createQuery() {
      String query;
      switch (this.kind) {
         case 0:
            // Five placeholders: the channel id, then the from value twice and the to value twice.
            // A NULL from or to makes that bound always true.
            query = "DELETE FROM EpgUpdate WHERE channelId = ? AND (? IS NULL OR `from` <= ?) AND (? IS NULL OR ? <= `to`)";
            break;
         default:
            query = "DELETE FROM Vod";
      }

      return query;
   }
}
