/*
 * Inserts a list of events through the DAO's shared insert adapter inside one explicit
 * transaction, so either every row is written or, on failure, none is.
 */
package app.data.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertEventsCall implements Callable<Unit> {
  public final EventDaoImpl dao;

  public final List events;

  public InsertEventsCall(EventDaoImpl dao, List events) {
    this.dao = dao;
    this.events = events;
  }

  @Override
  public Unit call() {
    dao.database.beginTransaction();
    try {
      dao.insertAdapter.insert(events);
      dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.database.endTransaction();
    }
  }
}
