/*
 * Supplies Room with a reusable statement that deletes every row of the Event table and has no
 * arguments to bind.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class DeleteAllEventsStatement extends SharedSQLiteStatement {
  public DeleteAllEventsStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM Event";
  }
}
