/*
 * Gives Room a reusable statement that deletes the Notification row whose id equals the one bound
 * argument; an id with no matching row deletes nothing.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NotificationDeleteAdapter extends SharedSQLiteStatement {
    public NotificationDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM `Notification` WHERE `id` = ?";
    }
}
