/*
 * Gives Room a reusable, argument-free statement that removes every ChannelCategory row; an empty
 * table is left unchanged.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ChannelCategoryDeleteAllAdapter extends SharedSQLiteStatement {
    public ChannelCategoryDeleteAllAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM ChannelCategory";
    }
}
