/*
 * Supplies the reusable statement that deletes read notifications. SharedSQLiteStatement compiles
 * the SQL from createQuery when it is acquired and hands the compiled statement back on later
 * acquires.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NotificationCleanupAdapter extends SharedSQLiteStatement {
    /** Which statement the DAO asked for; NotificationDaoImpl passes 1, the only kind. */
    public final int kind;

    public NotificationCleanupAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // Removes the notifications that were already read.
        return "DELETE FROM Notification WHERE isRead = 1";
    }
}
