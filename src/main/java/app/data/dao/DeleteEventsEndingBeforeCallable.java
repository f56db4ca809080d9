/*
 * Runs the event DAO's shared ended-events delete as a Callable. The cut-off date is converted and
 * bound at index 1, the statement runs inside a transaction, and it is released afterwards.
 */
package app.data.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import crashreport.DateConverter;

import java.util.Date;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes the events that ended before the date, in one transaction. A null date binds NULL,
 * which matches no row.
 */
public final class DeleteEventsEndingBeforeCallable implements Callable<Unit> {
  public final EventDaoImpl dao;

  public final Date before;

  public DeleteEventsEndingBeforeCallable(EventDaoImpl dao, Date before) {
    this.dao = dao;
    this.before = before;
  }

  @Override
  public Unit call() {
    SharedSQLiteStatement statement = dao.__deleteEndedEventsStatement;
    SupportSQLiteStatement _stmt = statement.acquire();
    // The date becomes the stored epoch-millisecond number, so the bound value compares directly
    // with the stored dates.
    final Long _tmp = DateConverter.dateToTimestamp(before);
    if (_tmp == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, _tmp);
    }
    try {
      dao.database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        dao.database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        dao.database.endTransaction();
      }
    } finally {
      // Runs after endTransaction, so the shared statement is free again even when the delete
      // throws.
      statement.release(_stmt);
    }
  }
}
