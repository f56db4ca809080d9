/*
 * Turns the DAO's AppAnalytics query into a list. Column indices are looked up once by name, then
 * each row becomes an AppAnalytics, with nullable columns checked before they are read. The query
 * object is released when done, so each callable runs its query once.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.AppAnalytics;
import app.model.ContentType;
import app.model.SelectionType;

import crashreport.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every row of a SELECT * on AppAnalytics. Enums are read back by constant name, as
 * AppAnalyticsInsertAdapter stores them. The cursor is closed and the query released afterwards.
 */
public final class AppAnalyticsQueryCallable implements Callable<List<AppAnalytics>> {
    public final AppAnalyticsDaoImpl this$0;
    public final RoomSQLiteQuery $query;
    /** Which callable the DAO asked for; AppAnalyticsDaoImpl passes 1, the only kind. */
    public final int kind;

    public AppAnalyticsQueryCallable(AppAnalyticsDaoImpl dao, RoomSQLiteQuery query, int kind) {
        this.this$0 = dao;
        this.$query = query;
        this.kind = kind;
    }

    @Override
    public List<AppAnalytics> call() {
        Cursor cursor = DBUtil.query(this.this$0.database, this.$query, false, null);
        try {
            // Lookups go by name, so column order in the table does not matter; a missing column
            // throws IllegalArgumentException before any row is read.
            int iCardIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardIndex");
            int iContentId = CursorUtil.getColumnIndexOrThrow(cursor, "contentId");
            int iContentType = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
            int iId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int iRowId = CursorUtil.getColumnIndexOrThrow(cursor, "rowId");
            int iRowType = CursorUtil.getColumnIndexOrThrow(cursor, "rowType");
            int iSearchTerm = CursorUtil.getColumnIndexOrThrow(cursor, "searchTerm");
            int iSelectionType = CursorUtil.getColumnIndexOrThrow(cursor, "selectionType");
            int iTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            // Sized to the row count; an empty result gives an empty list, never null.
            List<AppAnalytics> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Nullable columns are checked with isNull first, because getInt and getLong can
                // read a NULL as 0.
                Integer cardIndex = cursor.isNull(iCardIndex) ? null : cursor.getInt(iCardIndex);
                Long rowId = cursor.isNull(iRowId) ? null : cursor.getLong(iRowId);
                String rowType = cursor.isNull(iRowType) ? null : cursor.getString(iRowType);
                String searchTerm = cursor.isNull(iSearchTerm) ? null : cursor.getString(iSearchTerm);
                // The timestamp is stored as a Long and converted by DateConverter; a NULL column
                // is passed to it as null.
                Date timestamp = DateConverter.fromTimestamp(cursor.isNull(iTimestamp) ? null : cursor.getLong(iTimestamp));
                // The timestamp is required for an AppAnalytics, so a NULL here fails the whole
                // read instead of skipping the row.
                if (timestamp == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                // contentId and id are read without a null check; contentType and selectionType go
                // through valueOf, which throws for a name with no matching constant.
                result.add(new AppAnalytics(cardIndex, cursor.getLong(iContentId),
                        ContentType.valueOf(cursor.getString(iContentType)), cursor.getLong(iId), rowId,
                        rowType, searchTerm, SelectionType.valueOf(cursor.getString(iSelectionType)),
                        timestamp));
            }
            return result;
        } finally {
            // Closed in finally, so a row that throws still frees the cursor.
            cursor.close();
            // The query goes back to Room's RoomSQLiteQuery pool here, after the cursor is closed.
            this.$query.release();
        }
    }
}
