/*
 * Writes EventRecord objects into the Event table through Room's insertion adapter and replaces
 * any row that conflicts on a key or unique constraint. createQuery fixes 25 columns in
 * alphabetical order, and bind fills each placeholder at the matching position. Null fields become
 * SQL NULL, and dates become stored numbers through DateConverter.
 */
package app.data.dao;

import app.model.EventRecord;

import eu.obvano.core.database.AppDatabase_Impl;

import crashreport.DateConverter;

import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class EventInsertAdapter extends EntityInsertionAdapter<EventRecord> {
  public final EventDaoImpl dao;

  public EventInsertAdapter(EventDaoImpl dao, AppDatabase_Impl database) {
    super(database);
    this.dao = dao;
  }

  /**
   * Placeholder positions follow this column list, so moving or adding a column means renumbering
   * every bind index after it. id sits at 19, between imdbRating and origin.
   */
  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `Event` (`actors`,`categoryId`,`categoryName`,`channelId`,`description`,`directors`,`end`,`episode`,`follow`,`genres`,`image`,`imageHeight`,`imageWidescreen`,`imageWidescreenHeight`,`imageWidescreenWidth`,`imageWidth`,`imdbId`,`imdbRating`,`id`,`origin`,`rating`,`released`,`start`,`subtitle`,`title`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(final SupportSQLiteStatement stmt, final EventRecord value) {
    if (value.actors == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.actors);
    }
    if (value.categoryId == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, value.categoryId);
    }
    if (value.categoryName == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.categoryName);
    }
    // channelId is bound with no null branch, and the same holds for id at 19.
    stmt.bindLong(4, value.channelId);
    if (value.description == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.description);
    }
    if (value.directors == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.directors);
    }
    // The end date is converted to a number first; if the converter gives null, NULL is stored.
    final Long _tmp = DateConverter.dateToTimestamp(value.end);
    if (_tmp == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, _tmp);
    }
    if (value.episode == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.episode);
    }
    if (value.follow == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindLong(9, value.follow);
    }
    if (value.genres == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.genres);
    }
    // image is bound without a null check, so it must be non-null, because binding a null string
    // is rejected.
    stmt.bindString(11, value.image);
    if (value.imageHeight == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindLong(12, value.imageHeight);
    }
    if (value.imageWidescreen == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.imageWidescreen);
    }
    if (value.imageWidescreenHeight == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindLong(14, value.imageWidescreenHeight);
    }
    if (value.imageWidescreenWidth == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindLong(15, value.imageWidescreenWidth);
    }
    if (value.imageWidth == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindLong(16, value.imageWidth);
    }
    if (value.imdbId == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, value.imdbId);
    }
    if (value.imdbRating == null) {
      stmt.bindNull(18);
    } else {
      // bindDouble stores the rating as a REAL value; EventSummaryQuery reads it back with
      // getFloat.
      stmt.bindDouble(18, value.imdbRating);
    }
    stmt.bindLong(19, value.id);
    if (value.origin == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindString(20, value.origin);
    }
    if (value.rating == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindLong(21, value.rating);
    }
    if (value.released == null) {
      stmt.bindNull(22);
    } else {
      stmt.bindString(22, value.released);
    }
    final Long _tmp_1 = DateConverter.dateToTimestamp(value.start);
    if (_tmp_1 == null) {
      stmt.bindNull(23);
    } else {
      stmt.bindLong(23, _tmp_1);
    }
    if (value.subtitle == null) {
      stmt.bindNull(24);
    } else {
      stmt.bindString(24, value.subtitle);
    }
    // Like image, title has no null branch and must be non-null.
    stmt.bindString(25, value.title);
  }
}
