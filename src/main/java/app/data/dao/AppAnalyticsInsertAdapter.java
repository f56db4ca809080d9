/*
 * Turns one AppAnalytics object into the nine bound arguments of an insert-or-replace. Nullable
 * fields become SQL NULL, enums are stored by name and the Date is stored as a long timestamp.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.AppAnalytics;

import crashreport.DateConverter;

import eu.obvano.core.database.AppDatabase_Impl;

import java.util.Date;

public final class AppAnalyticsInsertAdapter extends EntityInsertionAdapter<Object> {
    public final AppAnalyticsDaoImpl this$0;

    public AppAnalyticsInsertAdapter(AppAnalyticsDaoImpl appAnalyticsDaoImpl, AppDatabase_Impl appDatabase_Impl) {
        super(appDatabase_Impl);
        this.this$0 = appAnalyticsDaoImpl;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // INSERT OR REPLACE overwrites a row that clashes on a unique key instead of failing.
        // nullif(?, 0) stores NULL when the bound id is 0 and keeps any other id, so id 42 is
        // written as 42.
        return "INSERT OR REPLACE INTO `AppAnalytics` (`cardIndex`,`contentId`,`contentType`,`id`,`rowId`,`rowType`,`searchTerm`,`selectionType`,`timestamp`) VALUES (?,?,?,nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object obj) {
        // Arguments are bound in the order of the column list, 1 to 9; binding out of order would
        // put values in the wrong columns.
        AppAnalytics entity = (AppAnalytics) obj;
        if (entity.cardIndex == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, (long)entity.cardIndex.intValue());
        }
        stmt.bindLong(2, entity.contentId);
        // name() of an enum constant is never null, so a present contentType is stored by its
        // name, while a null contentType throws NullPointerException here instead of binding NULL.
        String name = entity.contentType.name();
        if (name == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.id);
        if (entity.rowId == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, entity.rowId.longValue());
        }
        if (entity.rowType == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, entity.rowType);
        }
        if (entity.searchTerm == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, entity.searchTerm);
        }
        String name2 = entity.selectionType.name();
        if (name2 == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, name2);
        }
        Date date = entity.timestamp;
        // The static DateConverter.toTimestamp turns the Date into a long, and a null result binds
        // NULL.
        Long timestamp = DateConverter.toTimestamp(date);
        if (timestamp == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindLong(9, timestamp.longValue());
        }
    }
}
