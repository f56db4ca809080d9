/*
 * Supplies Room with a reusable delete of the Event rows whose end is earlier than its single
 * bound argument.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class DeleteEndedEventsStatement extends SharedSQLiteStatement {
  public DeleteEndedEventsStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM Event WHERE `end` < ?";
  }
}
