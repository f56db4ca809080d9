package app.data.dao;

import androidx.room.RoomDatabase;

public final class NotificationDeleteAdapter extends Y3.h_2 {
    public NotificationDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // Removes the row whose id equals parameter 1; no match deletes nothing.
        return "DELETE FROM `Notification` WHERE `id` = ?";
    }
}
