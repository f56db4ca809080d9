/*
 * The compiled statement that ProfileDaoImpl holds as deleteAllAdapter. Room's
 * SharedSQLiteStatement builds it from createQuery and reuses it across acquire and release pairs.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ProfileDeleteAllAdapter extends SharedSQLiteStatement {
    public ProfileDeleteAllAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // No WHERE clause, so executing this empties the whole Profile table.
        return "DELETE FROM Profile";
    }
}
