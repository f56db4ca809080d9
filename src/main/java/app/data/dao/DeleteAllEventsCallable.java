/*
 * Runs the event DAO's shared delete-all statement as a Callable, so a coroutine runner can
 * execute it. The statement comes from the DAO and is handed back to it afterwards.
 */
package app.data.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Empties the Event table in one transaction with the DAO's shared delete statement, which is
 * released even when the delete fails.
 */
public final class DeleteAllEventsCallable implements Callable<Unit> {
  public final EventDaoImpl dao;

  public DeleteAllEventsCallable(EventDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  public Unit call() {
    SharedSQLiteStatement statement = dao.__deleteAllEventsStatement;
    // Acquired before the try, so release is reached only for a statement that was actually taken;
    // the transaction sits inside, so endTransaction runs before the release.
    SupportSQLiteStatement _stmt = statement.acquire();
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
      statement.release(_stmt);
    }
  }
}
