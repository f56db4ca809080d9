/*
 * Gives Room a reusable statement that deletes every AppAnalytics row; it has no placeholders, so
 * callers acquire, execute and release it unchanged.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AppAnalyticsDeleteAllAdapter extends SharedSQLiteStatement {
    public AppAnalyticsDeleteAllAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM AppAnalytics";
    }
}
