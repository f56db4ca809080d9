/*
 * Turns the cursor of a full-row Event query into a list of EventRecord objects, run by Room's
 * coroutine runner off the main thread. Column positions are looked up once by name, and then each
 * row is read field by field. Nullable columns are tested with isNull first, the two timestamps
 * are turned back into Dates, and the values go to the EventRecord constructor. The cursor and the
 * pooled query are released in a finally block whether the mapping finishes or throws, so one
 * object serves only one execution.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.EventRecord;

import crashreport.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Used by both SELECT * queries in EventDaoImpl; it takes over the query it is given and releases
 * it at the end of call.
 */
public final class EventSummaryQuery implements Callable<List<EventRecord>> {
  public final EventDaoImpl dao;

  public final RoomSQLiteQuery statement;

  public EventSummaryQuery(EventDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<EventRecord> call() {
    // false tells DBUtil not to copy the cursor, and no cancellation signal is passed at this
    // point.
    final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
    try {
      // Looking up columns by name keeps the mapping independent of the order in which SELECT *
      // returns them. A missing column throws IllegalArgumentException before any row is read, so
      // the query must return all 25 columns.
      final int _cursorIndexOfActors = CursorUtil.getColumnIndexOrThrow(_cursor, "actors");
      final int _cursorIndexOfCategoryid = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfChannelid = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDirectors = CursorUtil.getColumnIndexOrThrow(_cursor, "directors");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
      final int _cursorIndexOfFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "follow");
      final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
      final int _cursorIndexOfImageWidescreen = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidescreen");
      final int _cursorIndexOfImageWidescreenHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidescreenHeight");
      final int _cursorIndexOfImageWidescreenWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidescreenWidth");
      final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
      final int _cursorIndexOfImdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "imdbId");
      final int _cursorIndexOfImdbRating = CursorUtil.getColumnIndexOrThrow(_cursor, "imdbRating");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfReleased = CursorUtil.getColumnIndexOrThrow(_cursor, "released");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      // getCount sizes the list to the row count, and an empty result gives an empty list, never
      // null.
      final List<EventRecord> _result = new ArrayList<EventRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventRecord _item;
        final String _tmpActors;
        if (_cursor.isNull(_cursorIndexOfActors)) {
          _tmpActors = null;
        } else {
          _tmpActors = _cursor.getString(_cursorIndexOfActors);
        }
        final Long _tmpCategoryId;
        // Numeric columns need the isNull test because getLong alone would turn a stored NULL into
        // 0, and the null would be lost.
        if (_cursor.isNull(_cursorIndexOfCategoryid)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryid);
        }
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final long _tmpChannelId;
        // channelId has no null branch and is read straight into a primitive long.
        _tmpChannelId = _cursor.getLong(_cursorIndexOfChannelid);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpDirectors;
        if (_cursor.isNull(_cursorIndexOfDirectors)) {
          _tmpDirectors = null;
        } else {
          _tmpDirectors = _cursor.getString(_cursorIndexOfDirectors);
        }
        // end is read as a nullable Long and then converted. If the converter gives null, the
        // whole call fails with IllegalStateException and the rows already read are lost, although
        // the finally block still releases the cursor and the query.
        final Long _tmpEnd;
        if (_cursor.isNull(_cursorIndexOfEnd)) {
          _tmpEnd = null;
        } else {
          _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
        }
        final Date _tmpEnd_1;
        _tmpEnd_1 = DateConverter.fromTimestamp(_tmpEnd);
        if (_tmpEnd_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
        final String _tmpEpisode;
        if (_cursor.isNull(_cursorIndexOfEpisode)) {
          _tmpEpisode = null;
        } else {
          _tmpEpisode = _cursor.getString(_cursorIndexOfEpisode);
        }
        // Integer columns come back boxed, so a stored NULL stays null.
        final Integer _tmpFollow;
        if (_cursor.isNull(_cursorIndexOfFollow)) {
          _tmpFollow = null;
        } else {
          _tmpFollow = _cursor.getInt(_cursorIndexOfFollow);
        }
        final String _tmpGenres;
        if (_cursor.isNull(_cursorIndexOfGenres)) {
          _tmpGenres = null;
        } else {
          _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
        }
        final String _tmpImage;
        // image has no null branch and is read as stored; the insert adapter also binds it without
        // a null check.
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final Integer _tmpImageHeight;
        if (_cursor.isNull(_cursorIndexOfImageHeight)) {
          _tmpImageHeight = null;
        } else {
          _tmpImageHeight = _cursor.getInt(_cursorIndexOfImageHeight);
        }
        final String _tmpImageWidescreen;
        if (_cursor.isNull(_cursorIndexOfImageWidescreen)) {
          _tmpImageWidescreen = null;
        } else {
          _tmpImageWidescreen = _cursor.getString(_cursorIndexOfImageWidescreen);
        }
        final Integer _tmpImageWidescreenHeight;
        if (_cursor.isNull(_cursorIndexOfImageWidescreenHeight)) {
          _tmpImageWidescreenHeight = null;
        } else {
          _tmpImageWidescreenHeight = _cursor.getInt(_cursorIndexOfImageWidescreenHeight);
        }
        final Integer _tmpImageWidescreenWidth;
        if (_cursor.isNull(_cursorIndexOfImageWidescreenWidth)) {
          _tmpImageWidescreenWidth = null;
        } else {
          _tmpImageWidescreenWidth = _cursor.getInt(_cursorIndexOfImageWidescreenWidth);
        }
        final Integer _tmpImageWidth;
        if (_cursor.isNull(_cursorIndexOfImageWidth)) {
          _tmpImageWidth = null;
        } else {
          _tmpImageWidth = _cursor.getInt(_cursorIndexOfImageWidth);
        }
        final String _tmpImdbId;
        if (_cursor.isNull(_cursorIndexOfImdbId)) {
          _tmpImdbId = null;
        } else {
          _tmpImdbId = _cursor.getString(_cursorIndexOfImdbId);
        }
        final Float _tmpImdbRating;
        if (_cursor.isNull(_cursorIndexOfImdbRating)) {
          _tmpImdbRating = null;
        } else {
          // This is read as a float even though the insert adapter binds a double, so the value
          // comes back at float precision.
          _tmpImdbRating = _cursor.getFloat(_cursorIndexOfImdbRating);
        }
        final long _tmpId;
        // id, like channelId, is read straight into a primitive.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpOrigin;
        if (_cursor.isNull(_cursorIndexOfOrigin)) {
          _tmpOrigin = null;
        } else {
          _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        }
        final Integer _tmpRating;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = _cursor.getInt(_cursorIndexOfRating);
        }
        final String _tmpReleased;
        if (_cursor.isNull(_cursorIndexOfReleased)) {
          _tmpReleased = null;
        } else {
          _tmpReleased = _cursor.getString(_cursorIndexOfReleased);
        }
        final Long _tmpStart;
        if (_cursor.isNull(_cursorIndexOfStart)) {
          _tmpStart = null;
        } else {
          _tmpStart = _cursor.getLong(_cursorIndexOfStart);
        }
        final Date _tmpStart_1;
        // start follows the same rule as end: a null Date aborts the whole call with
        // IllegalStateException.
        _tmpStart_1 = DateConverter.fromTimestamp(_tmpStart);
        if (_tmpStart_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        final String _tmpTitle;
        // title is read without a null branch.
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        // The arguments follow EventRecord's constructor order, not the column order: here id goes
        // between genres and image, while its column sits after imdbRating.
        _item = new EventRecord(_tmpActors,_tmpCategoryId,_tmpCategoryName,_tmpChannelId,_tmpDescription,_tmpDirectors,_tmpEnd_1,_tmpEpisode,_tmpFollow,_tmpGenres,_tmpId,_tmpImage,_tmpImageHeight,_tmpImageWidescreen,_tmpImageWidescreenHeight,_tmpImageWidescreenWidth,_tmpImageWidth,_tmpImdbId,_tmpImdbRating,_tmpOrigin,_tmpRating,_tmpReleased,_tmpStart_1,_tmpSubtitle,_tmpTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query returns the query to Room's pool, so the
      // statement field must not be used after call returns.
      _cursor.close();
      statement.release();
    }
  }
}
