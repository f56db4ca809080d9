/*
 * Runs a ChannelCategory query on the DAO's database and maps each cursor row to a
 * ChannelCategory, building a list in cursor order. The cursor and the pooled query are released
 * when mapping ends, whether or not it fails.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.ChannelCategory;

import eu.obvano.core.database.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ChannelCategoryQueryCallable implements Callable {
    public final RoomSQLiteQuery $query;
    public final ChannelCategoryDaoImpl this$0;

    public ChannelCategoryQueryCallable(ChannelCategoryDaoImpl channelCategoryDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.this$0 = channelCategoryDaoImpl;
        this.$query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        AppDatabase_Impl appDatabase_Impl = this.this$0.database;
        RoomSQLiteQuery roomSQLiteQuery = this.$query;
        // false asks DBUtil not to copy the cursor into memory first, and null passes no
        // cancellation signal.
        Cursor query = DBUtil.query(appDatabase_Impl, roomSQLiteQuery, false, null);
        try {
            // Column indexes are looked up once by name and reused for every row. A missing column
            // throws IllegalArgumentException before any row is read.
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(query, "description");
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int imageIndex = CursorUtil.getColumnIndexOrThrow(query, "image");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
            int orderIndex = CursorUtil.getColumnIndexOrThrow(query, "order");
            // The list is sized to the row count, so an empty result gives an empty list, never
            // null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // description and image may be NULL and become null fields. name and order are
                // read without a NULL check.
                String description = query.isNull(descriptionIndex) ? null : query.getString(descriptionIndex);
                long id = query.getLong(idIndex);
                String image = query.isNull(imageIndex) ? null : query.getString(imageIndex);
                arrayList.add(new ChannelCategory(description, id, image, query.getString(nameIndex), query.getInt(orderIndex)));
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the query run even when mapping a row throws, which
            // returns the query object to Room's pool.
            query.close();
            roomSQLiteQuery.release();
        }
    }
}
