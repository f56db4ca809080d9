/*
 * Runs an already-bound event query by handing the row mapping to EventSummaryQuery with the same
 * DAO and statement, then keeps the first result.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;

import app.model.EventRecord;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps the one Event row that the bound SELECT * selects, or null when no row matches.
 */
public final class EventByIdQuery implements Callable<EventRecord> {
  public final EventDaoImpl dao;

  public final RoomSQLiteQuery statement;

  public EventByIdQuery(EventDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public EventRecord call() {
    List<EventRecord> rows = new EventSummaryQuery(dao, statement).call();
    // Any later rows are dropped.
    return rows.isEmpty() ? null : rows.get(0);
  }
}
