/*
 * Turns a ChannelCategory into one row of the ChannelCategory table. Room calls createQuery to
 * compile the insert, then calls bind for each entity, which fills the five placeholders in the
 * order the columns are listed.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.ChannelCategory;

/**
 * Binds one ChannelCategory into the insert statement; bind indices 1 to 5 follow the column list
 * in createQuery.
 */
public final class ChannelCategoryInsertAdapter extends EntityInsertionAdapter<ChannelCategory> {
    /** Which adapter the DAO asked for; ChannelCategoryDaoImpl passes 1, the only kind. */
    public final int kind;

    /**
     * The insert is compiled against and run on this database; kind is only stored.
     */
    public ChannelCategoryInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // OR REPLACE overwrites the stored row of a category id.
        return "INSERT OR REPLACE INTO `ChannelCategory` (`description`,`id`,`image`,`name`,`order`) VALUES (?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement stmt, ChannelCategory entity) {
        // description and image may be null and then get SQL NULL; id, name and order are always
        // bound as values.
        if (entity.description == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.description);
        }
        stmt.bindLong(2, entity.id);
        if (entity.image == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.image);
        }
        stmt.bindString(4, entity.name);
        stmt.bindLong(5, entity.order);
    }
}
