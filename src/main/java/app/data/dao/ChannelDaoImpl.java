/*
 * Implements ChannelDao on Room: each call wraps its SQL in a Callable that CoroutinesRoom.execute
 * runs for the caller's continuation, and the write calls (insertAll, deleteAll) run inside a
 * transaction. The insert adapter and the shared delete statement are built once in the
 * constructor and reused by every call. Both reads acquire a query and hand it to readChannels,
 * which maps each row back to a Channel and then releases the query, so each query object serves
 * exactly one execution.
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

import app.common.WhitelistConverter;

import eu.obvano.core.database.AppDatabase_Impl;
import eu.obvano.core.model.Channel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import parsers.IdListParser;

/**
 * Channel access. categoryIds is stored as JSON text through the same id-list converter as a
 * profile's whitelist. Booleans are stored as 1 or 0.
 */
public final class ChannelDaoImpl extends ChannelDao {
    /**
     * Source of connections and transactions for every call; both statements below are bound to
     * it.
     */
    public final AppDatabase_Impl database;
    /**
     * Compiled once; its bind maps each Channel field to the matching column placeholder.
     */
    public final EntityInsertionAdapter<Channel> insertAdapter;
    /**
     * One reusable DELETE statement; whatever a call acquires must be released so that the next
     * call can take it.
     */
    public final SharedSQLiteStatement deleteAllAdapter;

    public ChannelDaoImpl(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<Channel>(database) {
            @Override
            protected String createQuery() {
                // OR REPLACE overwrites the row of a channel id that is already stored.
                return "INSERT OR REPLACE INTO `Channel` (`categoryIds`,`customerRecordingLength`,`hasBroadcast`,`hasMulticast`,`hasUnicast`,`id`,`isLocked`,`isPinProtected`,`isRecordingAllowed`,`logo`,`name`,`number`,`order`,`rating`,`recordingLength`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Channel entity) {
                // categoryIds becomes text here; readChannels parses it back and refuses a row
                // whose text gives no list.
                stmt.bindString(1, WhitelistConverter.toJson(entity.categoryIds));
                stmt.bindLong(2, entity.customerRecordingLength);
                stmt.bindLong(3, entity.hasBroadcast ? 1 : 0);
                stmt.bindLong(4, entity.hasMulticast ? 1 : 0);
                stmt.bindLong(5, entity.hasUnicast ? 1 : 0);
                stmt.bindLong(6, entity.id);
                stmt.bindLong(7, entity.isLocked ? 1 : 0);
                stmt.bindLong(8, entity.isPinProtected ? 1 : 0);
                stmt.bindLong(9, entity.isRecordingAllowed ? 1 : 0);
                stmt.bindString(10, entity.logo);
                stmt.bindString(11, entity.name);
                stmt.bindLong(12, entity.number);
                stmt.bindLong(13, entity.order);
                // rating is an Integer that may be null, so it gets SQL NULL here instead of being
                // unboxed, which would throw NullPointerException.
                if (entity.rating == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, entity.rating);
                }
                stmt.bindLong(15, entity.recordingLength);
                stmt.bindString(16, entity.type);
            }
        };
        this.deleteAllAdapter = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM Channel";
            }
        };
    }

    @Override
    public final Object insertAll(final List<Channel> channels, Continuation<? super Unit> continuation) {
        // The true flag tells CoroutinesRoom that the callable writes inside a transaction.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                // If any channel fails to insert, setTransactionSuccessful is skipped and
                // endTransaction rolls back the whole list, so this call stores either all of the
                // channels or none of them.
                try {
                    insertAdapter.insert(channels);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getAll(Continuation<? super List<Channel>> continuation) {
        // Acquired outside the callable and released by readChannels once the rows are mapped; the
        // query has no arguments, hence 0.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Channel ORDER BY `order` ASC", 0);
        // false: a read needs no transaction; the CancellationSignal lets a cancelled coroutine
        // stop the running query.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new Callable<List<Channel>>() {
            @Override
            public List<Channel> call() {
                return readChannels(query);
            }
        }, continuation);
    }

    @Override
    public final Object getById(long id, Continuation<? super Channel> continuation) {
        // The id fills the single placeholder before the callable runs; readChannels releases the
        // query, as it does for getAll.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Channel WHERE id = ?", 1);
        query.bindLong(1, id);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new Callable<Channel>() {
            @Override
            public Channel call() {
                List<Channel> channels = readChannels(query);
                // Reuses the list mapper and keeps the first row; an id with no row gives an empty
                // list and so null.
                return channels.isEmpty() ? null : channels.get(0);
            }
        }, continuation);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is taken before the transaction starts and released in the outer
                // finally, so it goes back to the shared slot even when the delete or the commit
                // throws.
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
    public final List<Channel> readChannels(RoomSQLiteQuery query) {
        // false: the cursor is read directly rather than copied first.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Column positions are looked up once by name, so the mapping does not depend on the
            // column order of SELECT *; a missing column throws before any row is read.
            int iCategoryIds = CursorUtil.getColumnIndexOrThrow(cursor, "categoryIds");
            int iCustomerRecordingLength = CursorUtil.getColumnIndexOrThrow(cursor, "customerRecordingLength");
            int iHasBroadcast = CursorUtil.getColumnIndexOrThrow(cursor, "hasBroadcast");
            int iHasMulticast = CursorUtil.getColumnIndexOrThrow(cursor, "hasMulticast");
            int iHasUnicast = CursorUtil.getColumnIndexOrThrow(cursor, "hasUnicast");
            int iId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int iIsLocked = CursorUtil.getColumnIndexOrThrow(cursor, "isLocked");
            int iIsPinProtected = CursorUtil.getColumnIndexOrThrow(cursor, "isPinProtected");
            int iIsRecordingAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "isRecordingAllowed");
            int iLogo = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
            int iName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int iNumber = CursorUtil.getColumnIndexOrThrow(cursor, "number");
            int iOrder = CursorUtil.getColumnIndexOrThrow(cursor, "order");
            int iRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int iRecordingLength = CursorUtil.getColumnIndexOrThrow(cursor, "recordingLength");
            int iType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            // Sized to the row count, so the list never has to grow while it is filled.
            List<Channel> channels = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A row whose stored text parses to no list aborts the whole read with
                // IllegalStateException, and no partial list is returned.
                List<Long> categoryIds = IdListParser.parse(cursor.getString(iCategoryIds));
                if (categoryIds == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Long>', but it was NULL.");
                }
                // Checked first because getInt cannot return null; this way a NULL rating stays
                // null.
                Integer rating = cursor.isNull(iRating) ? null : cursor.getInt(iRating);
                // Any stored integer other than 0 reads back as true for the five flags; the
                // arguments follow the same column order as the insert.
                channels.add(new Channel(categoryIds, cursor.getInt(iCustomerRecordingLength),
                        cursor.getInt(iHasBroadcast) != 0, cursor.getInt(iHasMulticast) != 0,
                        cursor.getInt(iHasUnicast) != 0, cursor.getLong(iId),
                        cursor.getInt(iIsLocked) != 0, cursor.getInt(iIsPinProtected) != 0,
                        cursor.getInt(iIsRecordingAllowed) != 0, cursor.getString(iLogo),
                        cursor.getString(iName), cursor.getInt(iNumber), cursor.getInt(iOrder), rating,
                        cursor.getInt(iRecordingLength), cursor.getString(iType)));
            }
            return channels;
        } finally {
            // Runs whether the mapping succeeds or throws, so the cursor is closed and the query
            // goes back to Room's pool exactly once.
            cursor.close();
            query.release();
        }
    }
}
