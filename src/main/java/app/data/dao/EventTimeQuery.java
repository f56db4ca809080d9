/*
 * Maps the rows of the five-column Event queries into EventTimeRecord objects. It reads columns by
 * fixed position rather than by name, and it releases the cursor and the pooled query when done.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import app.model.EventTimeRecord;

import crashreport.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class EventTimeQuery implements Callable<List<EventTimeRecord>> {
  public final EventDaoImpl dao;

  public final RoomSQLiteQuery statement;

  public EventTimeQuery(EventDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<EventTimeRecord> call() {
    final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
    try {
      final List<EventTimeRecord> _result = new ArrayList<EventTimeRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventTimeRecord _item;
        final long _tmpChannelId;
        // Positions 0 to 4 are channelId, end, id, start and title, the order both SELECT lists in
        // EventDaoImpl use. Changing either list without changing this mapping would mix up the
        // fields.
        _tmpChannelId = _cursor.getLong(0);
        final Long _tmpEnd;
        if (_cursor.isNull(1)) {
          _tmpEnd = null;
        } else {
          _tmpEnd = _cursor.getLong(1);
        }
        final Date _tmpEnd_1;
        // A null end or start Date throws IllegalStateException and ends the call, though the
        // finally block still closes the cursor.
        _tmpEnd_1 = DateConverter.fromTimestamp(_tmpEnd);
        if (_tmpEnd_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(2);
        final Long _tmpStart;
        if (_cursor.isNull(3)) {
          _tmpStart = null;
        } else {
          _tmpStart = _cursor.getLong(3);
        }
        final Date _tmpStart_1;
        _tmpStart_1 = DateConverter.fromTimestamp(_tmpStart);
        if (_tmpStart_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(4);
        _item = new EventTimeRecord(_tmpChannelId,_tmpEnd_1,_tmpId,_tmpStart_1,_tmpTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      statement.release();
    }
  }
}
