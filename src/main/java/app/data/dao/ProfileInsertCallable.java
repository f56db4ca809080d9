/*
 * Inserts a single Profile through the DAO's insertHelper inside an explicit transaction and
 * returns Unit, so it fits a suspend DAO method.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import eu.obvano.core.model.Profile;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ProfileInsertCallable implements Callable {
    public final Profile $profile;
    public final ProfileDaoImpl this$0;

    public ProfileInsertCallable(ProfileDaoImpl profileDaoImpl, Profile profile) {
        this.this$0 = profileDaoImpl;
        this.$profile = profile;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ProfileDaoImpl profileDaoImpl = this.this$0;
        RoomDatabase roomDatabase = profileDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            profileDaoImpl.insertHelper.insert(this.$profile);
            // The transaction is marked successful only after insert returns. If insert throws,
            // endTransaction rolls it back.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
