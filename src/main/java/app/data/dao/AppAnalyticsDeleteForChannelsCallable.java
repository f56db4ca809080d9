/*
 * Callable the DAO hands over for a batch delete of AppAnalytics rows: the DAO's delete adapter
 * handles every given item inside one transaction.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes the given AppAnalytics entities (by id) in one transaction; a throw rolls back the
 * whole list.
 */
public final class AppAnalyticsDeleteForChannelsCallable implements Callable<Unit> {
    /** Which callable the DAO asked for; AppAnalyticsDaoImpl passes 1, the only kind. */
    public final int kind;
    public final AppAnalyticsDaoImpl this$0;
    /**
     * A raw List, exactly as the DAO passed it; handleMultiple takes it as the entities to delete.
     */
    public final List $items;

    public AppAnalyticsDeleteForChannelsCallable(int kind, AppAnalyticsDaoImpl dao, List items) {
        this.kind = kind;
        this.this$0 = dao;
        this.$items = items;
    }

    @Override
    public Unit call() {
        RoomDatabase database = this.this$0.database;
        database.beginTransaction();
        try {
            // If any item throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back the items already deleted.
            this.this$0.deleteAdapter.handleMultiple(this.$items);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
