/*
 * Gives Room a reusable statement that deletes Notification rows dated strictly before the bound
 * value; rows with a NULL date never match the comparison.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NotificationDeleteBeforeAdapter extends SharedSQLiteStatement {
    public NotificationDeleteBeforeAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM Notification WHERE date < ?";
    }
}
