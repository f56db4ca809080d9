/*
 * Provides the reusable compiled statement that PortalDeleteAllCallable runs to clear the Portal
 * table. Room builds it from createQuery when it is acquired.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PortalDeleteAdapter extends SharedSQLiteStatement {
    public PortalDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // No WHERE clause, so executing this empties the whole Portal table.
        return "DELETE FROM Portal";
    }
}
