/*
 * Inserts a list of ChannelCategory rows through the DAO's insert adapter inside one transaction,
 * so either all rows are written or none are, and returns Unit.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ChannelCategoryReplaceCallable implements Callable {
    public final List $items;
    public final ChannelCategoryDaoImpl this$0;

    public ChannelCategoryReplaceCallable(ChannelCategoryDaoImpl channelCategoryDaoImpl, List list) {
        this.this$0 = channelCategoryDaoImpl;
        this.$items = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ChannelCategoryDaoImpl channelCategoryDaoImpl = this.this$0;
        RoomDatabase roomDatabase = channelCategoryDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            // insert with a list binds and executes the statement once per element. An empty list
            // writes nothing but still commits.
            channelCategoryDaoImpl.insertAdapter.insert(this.$items);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
