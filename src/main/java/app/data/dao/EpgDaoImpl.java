/*
 * Implements EPG-update data access on the shared app database. Each write wraps a small callable
 * object and hands it to Room's coroutine runner, and each read binds a pooled query and hands it
 * to a callable that maps the cursor. The constructor builds one insert adapter and three reusable
 * delete statements on the same database, and the callables reach them through this object. Every
 * method returns the suspend-style Object tied to the Continuation it receives. Two operations go
 * through withTransaction so that a multi-step block runs inside one transaction.
 */
package app.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;

import androidx.room.RoomSQLiteQuery;

import crashreport.DateConverter;

import eu.obvano.core.database.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class EpgDaoImpl extends EpgUpdateDao {
  public final AppDatabase_Impl database;

  public final DateConverter converters = new DateConverter(15);

  public final EpgUpdateInsertAdapter __insertionAdapterOfEpgUpdateEntity;

  public final DeleteAllEpgUpdatesStatement __deleteAllEpgUpdatesStatement;

  public final DeleteEpgUpdateOrVodStatement __deleteEpgUpdateOrVodStatement;

  public final DeleteEpgUpdatesBeforeStatement __deleteEpgUpdatesByChannelStatement;

  public EpgDaoImpl(AppDatabase_Impl database) {
    this.database = database;
    this.__insertionAdapterOfEpgUpdateEntity = new EpgUpdateInsertAdapter(this, database);
    this.__deleteAllEpgUpdatesStatement = new DeleteAllEpgUpdatesStatement(database);
    this.__deleteEpgUpdateOrVodStatement = new DeleteEpgUpdateOrVodStatement(database, 0);
    this.__deleteEpgUpdatesByChannelStatement = new DeleteEpgUpdatesBeforeStatement(database, 1);
  }

  @Override
  public Object deleteAllEvents(final Continuation p0) {
    // The flag true routes these writes to Room's transaction dispatcher, while the reads pass
    // false and use the query dispatcher.
    return CoroutinesRoom.execute(database, true, new DeleteAllEpgUpdatesCallable(this), p0);
  }

  @Override
  public Object deleteInRange(final long channelId, final Date from, final Date to,
      final Continuation p3) {
    return CoroutinesRoom.execute(database, true, new DeleteEpgUpdatesInRangeCallable(this, channelId, from, to), p3);
  }

  @Override
  public Object deleteEpgUpdatesBefore(final Date timestamp,
      final Continuation p1) {
    return CoroutinesRoom.execute(database, true, new DeleteEpgUpdatesBeforeCallable(this, timestamp), p1);
  }

  @Override
  public Object getLatestEpgUpdate(final long channelId, final Date from, final Date to,
      final Continuation p4) {
    // Finds the newest timestamp among the rows on the channel whose stored span covers the
    // requested one, meaning `from` is no later than the given from and `to` is no earlier than
    // the given to. A null bound switches that side off. For example, a stored span of 08:00-20:00
    // matches a request for 10:00-12:00 but not one for 07:00-12:00.
    final String _sql = "SELECT timestamp FROM EpgUpdate WHERE channelId == ? AND (? IS NULL OR `from` <= ?) AND (? IS NULL OR ? <= `to`) ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    _statement.bindLong(1, channelId);
    // Each bound date is used twice: once for the IS NULL test and once for the comparison.
    final Long _tmp = DateConverter.dateToTimestamp(from);
    if (_tmp == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, _tmp);
    }
    final Long _tmp_1 = DateConverter.dateToTimestamp(from);
    if (_tmp_1 == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindLong(3, _tmp_1);
    }
    final Long _tmp_2 = DateConverter.dateToTimestamp(to);
    if (_tmp_2 == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindLong(4, _tmp_2);
    }
    final Long _tmp_3 = DateConverter.dateToTimestamp(to);
    if (_tmp_3 == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindLong(5, _tmp_3);
    }
    // The signal lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new FindLatestEpgTimestampCallable(this, _statement), p4);
  }

  @Override
  public Object getEpgUpdatesForChannels(final ArrayList channelIds, final Date start,
      final Date end,
      final Continuation p3) {
    // withTransaction runs the whole suspending block in one transaction, so its steps commit or
    // roll back together.
    return RoomDatabaseKt.withTransaction(database, new EpgUpdateTransactionFunction(this, channelIds, start, end), p3);
  }

  @Override
  public Object insertAll(final List epgUpdates, final Continuation p1) {
    return CoroutinesRoom.execute(database, true, new EpgUpdateInsertCallable(this, epgUpdates), p1);
  }

  @Override
  public Object updateEpgUpdates(final List epgUpdates,
      final Continuation p1) {
    // The update block also runs under withTransaction, so all of the updates in the list share
    // one transaction.
    return RoomDatabaseKt.withTransaction(database, new EpgUpdateAllFunction(this, epgUpdates), p1);
  }
}
