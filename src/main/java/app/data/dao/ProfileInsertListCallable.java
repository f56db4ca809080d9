/*
 * Inserts a list of Profiles through the DAO's insertHelper inside one transaction, so the whole
 * batch commits or none of it does, and returns Unit.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ProfileInsertListCallable implements Callable {
    public final List $profiles;
    public final ProfileDaoImpl this$0;

    public ProfileInsertListCallable(ProfileDaoImpl profileDaoImpl, List list) {
        this.this$0 = profileDaoImpl;
        this.$profiles = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ProfileDaoImpl profileDaoImpl = this.this$0;
        RoomDatabase roomDatabase = profileDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            // The helper is given the whole list. A failure on any element throws before
            // setTransactionSuccessful, so every row of the batch is rolled back.
            profileDaoImpl.insertHelper.insert(this.$profiles);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
