/*
 * Room deletion adapter for AppAnalytics: the statement matches on id alone, so an entity is
 * removed by its stored id whatever its other fields hold.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.AppAnalytics;

/**
 * Deletes AppAnalytics rows by their id, one statement run per entity.
 */
public final class AppAnalyticsDeleteAdapter extends EntityDeletionOrUpdateAdapter<AppAnalytics> {
    public AppAnalyticsDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM `AppAnalytics` WHERE `id` = ?";
    }

    @Override
    protected void bind(SupportSQLiteStatement stmt, AppAnalytics entity) {
        // Index 1 is the only placeholder; an entity whose id matches no row deletes nothing.
        stmt.bindLong(1, entity.id);
    }
}
