/*
 * Implements RatingDao with Room pieces built once in the constructor: an insertion adapter for
 * age and image, and a shared delete statement. Every public method wraps its work in a Callable
 * and hands it to CoroutinesRoom.execute, passing true for the two writes. Both reads go through
 * readRatings, which owns the cursor and releases the query, so each acquired query serves exactly
 * one call.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.Rating;

import eu.obvano.core.database.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Rating access. Writes run in their own transaction; reads release their query after the cursor
 * is closed.
 */
public final class RatingDaoImpl extends RatingDao {
    /**
     * The adapters and every callable share this one database for all reads and writes.
     */
    public final AppDatabase_Impl database;
    public final EntityInsertionAdapter<Rating> insertAdapter;
    public final SharedSQLiteStatement deleteAllAdapter;

    public RatingDaoImpl(AppDatabase_Impl database) {
        this.database = database;
        // createQuery supplies the SQL, and bind fills it once for each rating inserted.
        this.insertAdapter = new EntityInsertionAdapter<Rating>(database) {
            @Override
            protected String createQuery() {
                // OR REPLACE: age is the key, so a second rating for an age overwrites the first.
                return "INSERT OR REPLACE INTO `Rating` (`age`,`image`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Rating entity) {
                // The int age widens to long for binding.
                stmt.bindLong(1, entity.age);
                // A null image binds SQL NULL, and readRatings turns that back into null.
                if (entity.image == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.image);
                }
            }
        };
        // The statement has no WHERE clause, so running it empties the whole Rating table.
        this.deleteAllAdapter = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM Rating";
            }
        };
    }

    @Override
    public final Object insertAll(final List<Rating> ratings, Continuation<? super Unit> continuation) {
        // true tells Room that this work writes and should run as a transaction.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    // One transaction covers the whole list. If any rating fails, the throw skips
                    // setTransactionSuccessful, and endTransaction rolls back the ratings already
                    // written. An empty list commits with nothing written.
                    insertAdapter.insert(ratings);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getAll(Continuation<? super List<Rating>> continuation) {
        // Acquired here and released inside readRatings, so this query serves one execution only.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Rating ORDER BY age ASC", 0);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new Callable<List<Rating>>() {
            @Override
            public List<Rating> call() {
                return readRatings(query);
            }
        }, continuation);
    }

    @Override
    public final Object getByAge(int age, Continuation<? super Rating> continuation) {
        // The single placeholder is bound before execution. For age 12, the query selects only
        // rows whose age is 12.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Rating WHERE age = ?", 1);
        query.bindLong(1, age);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new Callable<Rating>() {
            @Override
            public Rating call() {
                List<Rating> ratings = readRatings(query);
                // Keeps the first mapped row, and an empty list maps to null.
                return ratings.isEmpty() ? null : ratings.get(0);
            }
        }, continuation);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Acquired before the transaction, so the outer finally can release it on every
                // path.
                SupportSQLiteStatement stmt = deleteAllAdapter.acquire();
                try {
                    database.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteAllAdapter.release(stmt);
                }
            }
        }, continuation);
    }

    /** Maps every row of the query; the cursor is closed and the query released afterwards. */
    public final List<Rating> readRatings(RoomSQLiteQuery query) {
        // false skips copying the cursor. null means no signal is passed here, though the outer
        // execute calls create their own.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // A missing column throws IllegalArgumentException before any row is mapped.
            int indexOfAge = CursorUtil.getColumnIndexOrThrow(cursor, "age");
            int indexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            // getCount sizes the list up front. For three rows the list holds three ratings in
            // cursor order, which for getAll is ascending age.
            List<Rating> ratings = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String image = cursor.isNull(indexOfImage) ? null : cursor.getString(indexOfImage);
                ratings.add(new Rating(cursor.getInt(indexOfAge), image));
            }
            return ratings;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
