/*
 * Room calls createQuery for the compiled INSERT OR REPLACE and bind once per Vod, mapping each
 * field to its column. Nullable strings and boxed numbers go through the two helpers, so null
 * becomes SQL NULL. isLocked becomes 0 or 1, imdbRating is bound as a double, and timestamp passes
 * through DateConverter first.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.Vod;

import crashreport.DateConverter;

/**
 * Binds one Vod into the insert statement; bind indices 1 to 26 follow the column list in
 * createQuery, which is the Vod table's column order.
 */
public final class VodInsertAdapter extends EntityInsertionAdapter<Vod> {
    /**
     * The owning DAO. bind does not read it.
     */
    public final VodDaoImpl this$0;

    public VodInsertAdapter(VodDaoImpl dao, RoomDatabase database) {
        super(database);
        this.this$0 = dao;
    }

    @Override
    protected String createQuery() {
        // OR REPLACE overwrites the stored row of a VOD id.
        return "INSERT OR REPLACE INTO `Vod` (`actors`,`categoryId`,`categoryName`,`description`,`directors`,`duration`,`episode`,`follow`,`genres`,`id`,`image`,`imageHeight`,`imageWidescreen`,`imageWidescreenHeight`,`imageWidescreenWidth`,`imageWidth`,`imdbId`,`imdbRating`,`isLocked`,`name`,`origin`,`rating`,`released`,`subtitle`,`timestamp`,`titleImage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement stmt, Vod entity) {
        bindString(stmt, 1, entity.actors);
        bindLong(stmt, 2, entity.categoryId);
        bindString(stmt, 3, entity.categoryName);
        bindString(stmt, 4, entity.description);
        bindString(stmt, 5, entity.directors);
        stmt.bindLong(6, entity.duration);
        bindString(stmt, 7, entity.episode);
        // follow, rating and the image sizes are boxed numbers. Null binds NULL; otherwise
        // longValue widens the value, so an imageHeight of 720 binds 720.
        bindLong(stmt, 8, entity.follow == null ? null : entity.follow.longValue());
        bindString(stmt, 9, entity.genres);
        // Column id is filled from vodId, and OR REPLACE uses this value to find the row to
        // overwrite.
        stmt.bindLong(10, entity.vodId);
        // image here and name at index 20 go straight to bindString, with no null branch.
        stmt.bindString(11, entity.image);
        bindLong(stmt, 12, entity.imageHeight == null ? null : entity.imageHeight.longValue());
        bindString(stmt, 13, entity.imageWidescreen);
        bindLong(stmt, 14, entity.imageWidescreenHeight == null ? null : entity.imageWidescreenHeight.longValue());
        bindLong(stmt, 15, entity.imageWidescreenWidth == null ? null : entity.imageWidescreenWidth.longValue());
        bindLong(stmt, 16, entity.imageWidth == null ? null : entity.imageWidth.longValue());
        bindString(stmt, 17, entity.imdbId);
        // imdbRating is bound as a REAL, so 7.8 stays 7.8. A null rating binds NULL.
        if (entity.imdbRating == null) {
            stmt.bindNull(18);
        } else {
            stmt.bindDouble(18, entity.imdbRating);
        }
        // isLocked is stored as 1 for true and 0 for false.
        stmt.bindLong(19, entity.isLocked ? 1 : 0);
        stmt.bindString(20, entity.name);
        bindString(stmt, 21, entity.origin);
        bindLong(stmt, 22, entity.rating == null ? null : entity.rating.longValue());
        bindString(stmt, 23, entity.released);
        bindString(stmt, 24, entity.subtitle);
        // timestamp is NOT NULL in the table; a null converter result fails the insert.
        bindLong(stmt, 25, DateConverter.dateToTimestamp(entity.timestamp));
        bindString(stmt, 26, entity.titleImage);
    }

    private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    /**
     * The integer counterpart of bindString. It unboxes only after the null check, so a null value
     * never reaches bindLong.
     */
    private static void bindLong(SupportSQLiteStatement stmt, int index, Long value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindLong(index, value);
        }
    }
}
