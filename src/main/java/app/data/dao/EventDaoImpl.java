/*
 * Implements Event data access on the app database. Each write wraps a callable and hands it to
 * Room's coroutine runner on the transaction dispatcher; the callable is an insert, a use of one
 * of the reusable delete statements, or the range delete. Each read binds a pooled query and hands
 * it, with a cancellation signal, to a mapping callable. Full-row queries select every column and
 * map through EventSummaryQuery, while the five-column queries map through EventTimeQuery, which
 * reads columns by position. replaceEvents runs its whole multi-step body inside one transaction.
 */
package app.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import crashreport.DateConverter;

import eu.obvano.core.database.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class EventDaoImpl extends EventDao {
  public final AppDatabase_Impl database;

  public final DateConverter converters = new DateConverter(15);

  /**
   * Shared with InsertEventsCall, which runs it inside its own transaction.
   */
  public final EventInsertAdapter insertAdapter;

  /**
   * These reusable delete statements are built once on the same database as this object and are
   * passed on to the delete callables through it.
   */
  public final DeleteAllEventsStatement __deleteAllEventsStatement;

  public final DeleteEndedEventsStatement __deleteEndedEventsStatement;

  public EventDaoImpl(AppDatabase_Impl database) {
    this.database = database;
    this.insertAdapter = new EventInsertAdapter(this, database);
    this.__deleteAllEventsStatement = new DeleteAllEventsStatement(database);
    this.__deleteEndedEventsStatement = new DeleteEndedEventsStatement(database);
  }

  @Override
  public Object deleteAll(final Continuation p0) {
    return CoroutinesRoom.execute(database, true, new DeleteAllEventsCallable(this), p0);
  }

  @Override
  public Object deleteEventsEndingBefore(final Date before,
      final Continuation p1) {
    return CoroutinesRoom.execute(database, true, new DeleteEventsEndingBeforeCallable(this, before), p1);
  }

  @Override
  public Object deleteEventsInRange(final List channelIds, final Date start, final Date end,
      final Continuation p3) {
    // The channel list and both dates are handed over unchanged; DeleteEventsInRangeCall builds
    // the SQL and runs the delete in its own transaction.
    return CoroutinesRoom.execute(database, true, new DeleteEventsInRangeCall(this, channelIds, start, end), p3);
  }

  @Override
  public Object getCurrentEvents(final long channelId, final Date at,
      final Continuation p2) {
    // Matches events running at the given instant, where start <= at < end, so the same value is
    // bound twice. The end is exclusive: for an event from 10:00 to 11:00, 10:00 matches and 11:00
    // does not. A null at binds NULL, and then no row matches, because a comparison with NULL is
    // never true.
    final String _sql = "SELECT * FROM Event WHERE channelId = ? AND start <= ? AND ? < `end`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, channelId);
    final Long _tmp = DateConverter.dateToTimestamp(at);
    if (_tmp == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, _tmp);
    }
    final Long _tmp_1 = DateConverter.dateToTimestamp(at);
    if (_tmp_1 == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindLong(3, _tmp_1);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new EventSummaryQuery(this, _statement), p2);
  }

  @Override
  public Object getEventSummaries(final long channelId, final Date start, final Date end,
      final Continuation p3) {
    // The five selected columns must keep this order, because EventTimeQuery reads them by index 0
    // to 4.
    final String _sql = "SELECT channelId, end, id, start, title FROM Event WHERE channelId = ? AND start <= ? AND ? < `end` ORDER BY start ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, channelId);
    // Events overlapping the range: they start before its end and end after its start.
    final Long _tmp = DateConverter.dateToTimestamp(end);
    // The range end fills slot 2 and the start fills slot 3, the reverse of the parameter order.
    // For a range of 10:00-12:00, an event ending exactly at 10:00 is left out, while an event
    // starting exactly at 12:00 is kept.
    if (_tmp == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, _tmp);
    }
    final Long _tmp_1 = DateConverter.dateToTimestamp(start);
    if (_tmp_1 == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindLong(3, _tmp_1);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new EventTimeQuery(this, _statement), p3);
  }

  @Override
  public Object getEventsInRange(final long channelId, final Date start, final Date end,
      final Continuation p3) {
    // Uses the same overlap test as getEventSummaries but returns every column, mapped to full
    // EventRecord rows ordered by start.
    final String _sql = "SELECT * FROM Event WHERE channelId = ? AND start <= ? AND ? < `end` ORDER BY start ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, channelId);
    final Long _tmp = DateConverter.dateToTimestamp(end);
    if (_tmp == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, _tmp);
    }
    final Long _tmp_1 = DateConverter.dateToTimestamp(start);
    if (_tmp_1 == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindLong(3, _tmp_1);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new EventSummaryQuery(this, _statement), p3);
  }

  @Override
  public Object getEventSummariesForChannels(final ArrayList channelIds, final Date at,
      final Continuation p2) {
    // The IN list needs one placeholder per id, so the SQL and the argument count (2 + N) are
    // fixed only at call time. With ids [4, 5, 6], slots 1 to 3 take the ids and at fills slots 4
    // and 5. Each element must be a Long for the cast and unboxing to work.
    StringBuilder _builder = StringUtil.newStringBuilder();
    _builder.append("SELECT channelId, end, id, start, title FROM Event WHERE channelId IN(");
    final int _inputSize = channelIds.size();
    StringUtil.appendPlaceholders(_builder, _inputSize);
    _builder.append(") AND start <= ");
    _builder.append("?");
    _builder.append(" AND ");
    _builder.append("?");
    _builder.append(" < `end`");
    final String _sql = _builder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2 + _inputSize);
    int _argIndex = 1;
    for (Long _item : (ArrayList<Long>) channelIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    final Long _tmp = DateConverter.dateToTimestamp(at);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2 + _inputSize;
    final Long _tmp_1 = DateConverter.dateToTimestamp(at);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new EventTimeQuery(this, _statement), p2);
  }

  @Override
  public Object getEventById(final long id, final Continuation p1) {
    final String _sql = "SELECT * FROM Event WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The lookup filters only by id, with no channel or time condition.
    _statement.bindLong(1, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new EventByIdQuery(this, _statement), p1);
  }

  @Override
  public Object insertEvents(final List events, final Continuation p1) {
    // InsertEventsCall wraps the whole list in one transaction, so a failure part way through
    // writes none of the rows.
    return CoroutinesRoom.execute(database, true, new InsertEventsCall(this, events), p1);
  }

  @Override
  public Object replaceEvents(final List events, final List channelIds,
      final List eventIds, final Date start, final Date end,
      final Continuation p5) {
    // withTransaction keeps every step done by EventDao.replaceEventsInTransaction in one
    // transaction, so a failure part way through rolls all of them back.
    return RoomDatabaseKt.withTransaction(database, new ReplaceEventsWork(this, events, channelIds, eventIds, start, end), p5);
  }
}
