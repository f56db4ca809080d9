/*
 * Maps each ProfileDao call onto CoroutinesRoom.execute with a callable that does the work. The
 * true flag on insert, insertAll and deleteAll marks those calls as transactions. getAll passes
 * false and a fresh CancellationSignal, so its query can be cancelled with the coroutine. The
 * adapters and the converter built here are reached by those callables through public fields.
 */
package app.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.common.WhitelistConverter;

import eu.obvano.core.database.AppDatabase_Impl;
import eu.obvano.core.model.Profile;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Profile access. Writes run in their own transaction; the load reads through
 * DeleteOrLoadProfilesCallable.
 */
public final class ProfileDaoImpl extends ProfileDao {
    public final AppDatabase_Impl database;
    public final ProfileInsertAdapter insertHelper;
    public final SharedSQLiteStatement deleteAllAdapter;
    public final WhitelistConverter whitelistConverter = new WhitelistConverter();

    public ProfileDaoImpl(AppDatabase_Impl database) {
        this.database = database;
        // Field initializers run before this body, so whitelistConverter already exists when the
        // adapter receives this.
        this.insertHelper = new ProfileInsertAdapter(this, database);
        this.deleteAllAdapter = new ProfileDeleteAllAdapter(database);
    }

    @Override
    public final Object insert(Profile profile, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new ProfileInsertCallable(this, profile), continuation);
    }

    @Override
    public final Object insertAll(List<Profile> profiles, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new ProfileInsertListCallable(this, profiles), continuation);
    }

    @Override
    public final Object getAll(Continuation<? super List<Profile>> continuation) {
        // The query has no bind arguments. Releasing it is left to the callable it is handed to.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Profile", 0);
        // The shared callable yields Object; in this branch it is the List<Profile>.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new DeleteOrLoadProfilesCallable(1, this, query), (Continuation) continuation);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new ProfileDeleteAllCallable(this), continuation);
    }
}
