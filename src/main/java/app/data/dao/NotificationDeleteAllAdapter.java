/*
 * Gives Room a reusable, argument-free statement that removes every Notification row in one
 * execution.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NotificationDeleteAllAdapter extends SharedSQLiteStatement {
    public NotificationDeleteAllAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM Notification";
    }
}
