/*
 * Deletes the Event rows on a list of channels whose time span overlaps a given range, as one
 * write run by Room's coroutine executor. The SQL is built at call time because the IN list needs
 * one placeholder per channel id. The statement is then compiled against the writable database,
 * bound and executed inside a transaction.
 */
package app.data.dao;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import crashreport.DateConverter;

import kotlin.Unit;

public final class DeleteEventsInRangeCall implements Callable<Unit> {
  public final EventDaoImpl dao;

  public final List channelIds;

  public final Date start;

  public final Date end;

  public DeleteEventsInRangeCall(EventDaoImpl dao, List channelIds, Date start, Date end) {
    this.dao = dao;
    this.channelIds = channelIds;
    this.start = start;
    this.end = end;
  }

  @Override
  public Unit call() {
    StringBuilder _builder = StringUtil.newStringBuilder();
    _builder.append("DELETE FROM Event WHERE channelId IN(");
    final int _inputSize = channelIds.size();
    StringUtil.appendPlaceholders(_builder, _inputSize);
    // A null start or end binds SQL NULL, which makes its IS NULL test true and so leaves that
    // side of the range open.
    _builder.append(") AND (");
    _builder.append("?");
    _builder.append(" IS NULL OR ");
    _builder.append("?");
    _builder.append(" < `end`) AND (");
    _builder.append("?");
    _builder.append(" IS NULL OR start < ");
    _builder.append("?");
    _builder.append(")");
    final String _sql = _builder.toString();
    // Room's checks run before any database work is done; either one throws rather than let this
    // blocking write run in the wrong context.
    this.dao.database.assertNotMainThread();
    this.dao.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.dao.database.getOpenHelper().getWritableDatabase().compileStatement(_sql);
    int _argIndex = 1;
    // Ids take slots 1 to N in list order, and each element must be a Long for the cast and
    // unboxing to work. With ids [7, 9], slots 1 and 2 hold the ids, start goes in slots 3 and 4,
    // and end goes in slots 5 and 6.
    for (Long _item : (List<Long>) channelIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Each bound date is used twice: once for the IS NULL test and once for the comparison.
    _argIndex = _inputSize + 1;
    final Long _tmp = DateConverter.dateToTimestamp(start);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = _inputSize + 2;
    final Long _tmp_1 = DateConverter.dateToTimestamp(start);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = _inputSize + 3;
    final Long _tmp_2 = DateConverter.dateToTimestamp(end);
    if (_tmp_2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_2);
    }
    _argIndex = _inputSize + 4;
    final Long _tmp_3 = DateConverter.dateToTimestamp(end);
    if (_tmp_3 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_3);
    }
    // endTransaction in the finally block rolls the delete back unless setTransactionSuccessful
    // was reached.
    this.dao.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      this.dao.database.endTransaction();
    }
  }
}
