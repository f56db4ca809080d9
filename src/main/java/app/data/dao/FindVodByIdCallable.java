/*
 * Reads at most one Vod from a prepared query on the VOD DAO's database, building it from 26
 * columns, or returns null when the query yields no row. Column indexes are resolved first, then
 * the first row is read field by field, with nullable columns going through an isNull check. The
 * cursor is closed and the query released in a finally on every path, including the early exit and
 * any thrown error.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import crashreport.DateConverter;

import app.model.Vod;

import eu.obvano.core.database.AppDatabase_Impl;

import java.util.Date;
import java.util.concurrent.Callable;

public final class FindVodByIdCallable implements Callable<Vod> {
   /**
    * This pooled query is prepared and bound by the caller and released by call, so it must not be
    * used after call returns.
    */
   public final RoomSQLiteQuery $_statement;
   public final VodDaoImpl this$0;

   public FindVodByIdCallable(VodDaoImpl dao, RoomSQLiteQuery statement) {
      this.this$0 = dao;
      this.$_statement = statement;
   }

   @Override
   public Vod call() {
      AppDatabase_Impl database = this.this$0.__db;
      RoomSQLiteQuery statement = this.$_statement;
      // No CancellationSignal is passed, and the cursor is not copied into memory.
      Cursor _cursor = DBUtil.query(database, statement, false, null);

      Vod result;
      // The labeled block lets the no-row case leave the try early. The finally still closes the
      // cursor, and control then falls to the final return with result null.
      label97: {
         try {
            // All 26 indexes are looked up by name before any row is read, so a result lacking any
            // of these columns makes getColumnIndexOrThrow throw even when there are no rows.
            int _cursorIndexOfActors = CursorUtil.getColumnIndexOrThrow(_cursor, "actors");
            int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfDirectors = CursorUtil.getColumnIndexOrThrow(_cursor, "directors");
            int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
            int _cursorIndexOfFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "follow");
            int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
            int _cursorIndexOfImageWidescreen = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidescreen");
            int _cursorIndexOfImageWidescreenHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidescreenHeight");
            int _cursorIndexOfImageWidescreenWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidescreenWidth");
            int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
            int _cursorIndexOfImdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "imdbId");
            int _cursorIndexOfImdbRating = CursorUtil.getColumnIndexOrThrow(_cursor, "imdbRating");
            int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
            int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            int _cursorIndexOfReleased = CursorUtil.getColumnIndexOrThrow(_cursor, "released");
            int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
            int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            int _cursorIndexOfTitleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "titleImage");
            // Only the first row is read, and VodDaoImpl adds LIMIT 1 to its query; an empty
            // cursor makes the result null.
            if (!_cursor.moveToFirst()) {
               result = null;
               break label97;
            }

            String _tmpActors;
            // Nullable text columns are tested with isNull, so a SQL NULL becomes a Java null.
            if (_cursor.isNull(_cursorIndexOfActors)) {
               _tmpActors = null;
            } else {
               _tmpActors = _cursor.getString(_cursorIndexOfActors);
            }

            Long _tmpCategoryId;
            // Numeric columns need the isNull test because getLong, getInt and getFloat return
            // primitives that cannot carry NULL; the value is boxed only when present.
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
               _tmpCategoryId = null;
            } else {
               _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            }

            String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
               _tmpCategoryName = null;
            } else {
               _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }

            String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
               _tmpDescription = null;
            } else {
               _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }

            String _tmpDirectors;
            if (_cursor.isNull(_cursorIndexOfDirectors)) {
               _tmpDirectors = null;
            } else {
               _tmpDirectors = _cursor.getString(_cursorIndexOfDirectors);
            }

            // duration, id, image, isLocked and name are read without an isNull test, so these
            // columns are expected to be non-null.
            int _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            String _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
               _tmpEpisode = null;
            } else {
               _tmpEpisode = _cursor.getString(_cursorIndexOfEpisode);
            }

            // follow, rating and the four image sizes are nullable integers handled the same way.
            Integer _tmpFollow;
            if (_cursor.isNull(_cursorIndexOfFollow)) {
               _tmpFollow = null;
            } else {
               _tmpFollow = _cursor.getInt(_cursorIndexOfFollow);
            }

            String _tmpGenres;
            if (_cursor.isNull(_cursorIndexOfGenres)) {
               _tmpGenres = null;
            } else {
               _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            }

            // id is read as a primitive long, the same type VodDaoImpl bound into the query.
            long _tmpId = _cursor.getLong(_cursorIndexOfId);
            String _tmpImage = _cursor.getString(_cursorIndexOfImage);
            Integer _tmpImageHeight;
            if (_cursor.isNull(_cursorIndexOfImageHeight)) {
               _tmpImageHeight = null;
            } else {
               _tmpImageHeight = _cursor.getInt(_cursorIndexOfImageHeight);
            }

            String _tmpImageWidescreen;
            if (_cursor.isNull(_cursorIndexOfImageWidescreen)) {
               _tmpImageWidescreen = null;
            } else {
               _tmpImageWidescreen = _cursor.getString(_cursorIndexOfImageWidescreen);
            }

            Integer _tmpImageWidescreenHeight;
            if (_cursor.isNull(_cursorIndexOfImageWidescreenHeight)) {
               _tmpImageWidescreenHeight = null;
            } else {
               _tmpImageWidescreenHeight = _cursor.getInt(_cursorIndexOfImageWidescreenHeight);
            }

            Integer _tmpImageWidescreenWidth;
            if (_cursor.isNull(_cursorIndexOfImageWidescreenWidth)) {
               _tmpImageWidescreenWidth = null;
            } else {
               _tmpImageWidescreenWidth = _cursor.getInt(_cursorIndexOfImageWidescreenWidth);
            }

            Integer _tmpImageWidth;
            if (_cursor.isNull(_cursorIndexOfImageWidth)) {
               _tmpImageWidth = null;
            } else {
               _tmpImageWidth = _cursor.getInt(_cursorIndexOfImageWidth);
            }

            String _tmpImdbId;
            if (_cursor.isNull(_cursorIndexOfImdbId)) {
               _tmpImdbId = null;
            } else {
               _tmpImdbId = _cursor.getString(_cursorIndexOfImdbId);
            }

            // imdbRating is read as a float and boxed, so NULL stays a null Float.
            Float _tmpImdbRating;
            if (_cursor.isNull(_cursorIndexOfImdbRating)) {
               _tmpImdbRating = null;
            } else {
               _tmpImdbRating = _cursor.getFloat(_cursorIndexOfImdbRating);
            }

            boolean _tmpIsLocked;
            // isLocked is stored as an integer: any non-zero value, for example 1, gives true, and
            // 0 gives false.
            if (_cursor.getInt(_cursorIndexOfIsLocked) != 0) {
               _tmpIsLocked = true;
            } else {
               _tmpIsLocked = false;
            }

            String _tmpName = _cursor.getString(_cursorIndexOfName);
            String _tmpOrigin;
            if (_cursor.isNull(_cursorIndexOfOrigin)) {
               _tmpOrigin = null;
            } else {
               _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
            }

            Integer _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
               _tmpRating = null;
            } else {
               _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            }

            String _tmpReleased;
            if (_cursor.isNull(_cursorIndexOfReleased)) {
               _tmpReleased = null;
            } else {
               _tmpReleased = _cursor.getString(_cursorIndexOfReleased);
            }

            String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
               _tmpSubtitle = null;
            } else {
               _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }

            Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
               _tmpTimestamp = null;
            } else {
               _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }

            // timestamp is the one nullable column whose null is rejected. A NULL value, or a null
            // from DateConverter.fromTimestamp, throws IllegalStateException, and the exception
            // leaves through the finally, which still closes the cursor.
            Date _tmpTimestampDate = DateConverter.fromTimestamp(_tmpTimestamp);
            if (_tmpTimestampDate == null) {
               throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            }

            String _tmpTitleImage;
            if (_cursor.isNull(_cursorIndexOfTitleImage)) {
               _tmpTitleImage = null;
            } else {
               _tmpTitleImage = _cursor.getString(_cursorIndexOfTitleImage);
            }

            // The arguments follow the Vod constructor's parameter order, which here matches the
            // alphabetical order of the columns. Adding or reordering a column means changing the
            // index lookups, the reads and this call together.
            result = new Vod(_tmpActors, _tmpCategoryId, _tmpCategoryName, _tmpDescription, _tmpDirectors, _tmpDuration, _tmpEpisode, _tmpFollow, _tmpGenres, _tmpId, _tmpImage, _tmpImageHeight, _tmpImageWidescreen, _tmpImageWidescreenHeight, _tmpImageWidescreenWidth, _tmpImageWidth, _tmpImdbId, _tmpImdbRating, _tmpIsLocked, _tmpName, _tmpOrigin, _tmpRating, _tmpReleased, _tmpSubtitle, _tmpTimestampDate, _tmpTitleImage);
         } finally {
            _cursor.close();
            // Releasing returns the query to Room's pool; it runs on both the normal path and the
            // no-row path.
            statement.release();
         }

         // Normal path: returns the built Vod.
         return result;
      }

      // Reached only through the break above, so result is null here.
      return result;
   }
}
