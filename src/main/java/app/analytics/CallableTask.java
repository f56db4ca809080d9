/*
 * Runs one of two jobs chosen by kind when called, usually from an executor. Kind 0 treats owner
 * as a MeasurementServiceBinder and argument as an EventConfig, and returns the backend's result
 * for that app id. Any other kind treats owner as a DownloadInfoDaoImpl and argument as a
 * RoomSQLiteQuery, runs the query, and maps each row to a DownloadInfoEntity. Passing an owner or
 * argument of the wrong type for the kind fails with ClassCastException inside call.
 */
package app.analytics;

import android.database.Cursor;

import app.data.dao.DownloadInfoDaoImpl;
import app.model.DownloadInfoEntity;
import converters.StreamConverter;
import crashreport.DateConverter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import eu.obvano.core.database.AppDatabase_Impl;
import eu.obvano.core.model.Stream;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final int kind;
    public final Object argument;
    public final Object owner;

    /**
     * The constructor takes owner before argument; callers must keep that order for the casts in
     * call to succeed.
     */
    public CallableTask(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.argument = argument;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                MeasurementServiceBinder binder = (MeasurementServiceBinder) this.owner;
                // ensureReady runs before fetchForApp so the lookup never reaches a backend that
                // is not yet set up.
                binder.backend.ensureReady();
                return new AppInstanceIdResult(binder.backend.fetchForApp(((EventConfig) this.argument).appId));
            }
            default: {
                DownloadInfoDaoImpl dao = (DownloadInfoDaoImpl) this.owner;
                AppDatabase_Impl database = dao.__db;
                RoomSQLiteQuery query = (RoomSQLiteQuery) this.argument;
                // The query runs without copying the cursor into memory and with no cancellation
                // signal, so the cursor stays live until the finally block.
                Cursor cursor = DBUtil.query(database, query, false, null);
                ArrayList list;
                try {
                    // Column indexes are looked up once by name; a missing column throws here
                    // before any row is read.
                    int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
                    int channelLogoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelLogo");
                    int channelNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelName");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int expirationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expiration");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                    int startIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start");
                    int streamIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        boolean channelIdNull = cursor.isNull(channelIdIndex);
                        Stream stream = null;
                        Long channelId = channelIdNull ? null : Long.valueOf(cursor.getLong(channelIdIndex));
                        String channelLogo = cursor.isNull(channelLogoIndex) ? null : cursor.getString(channelLogoIndex);
                        String channelName = cursor.isNull(channelNameIndex) ? null : cursor.getString(channelNameIndex);
                        long duration = cursor.getLong(durationIndex);
                        // Expiration is required. A null or unconvertible value throws and aborts
                        // the whole list, not just that row.
                        Long expirationMillis = cursor.isNull(expirationIndex) ? null : Long.valueOf(cursor.getLong(expirationIndex));
                        Date expiration = DateConverter.toDate(expirationMillis);
                        if (expiration == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        // id, image and title are read without null checks, unlike the nullable
                        // channel columns.
                        String id = cursor.getString(idIndex);
                        String image = cursor.getString(imageIndex);
                        // start may end up null, unlike expiration, and is passed through as is.
                        Date start = DateConverter.toDate(cursor.isNull(startIndex) ? null : Long.valueOf(cursor.getLong(startIndex)));
                        String streamJson;
                        if (cursor.isNull(streamIndex)) {
                            streamJson = null;
                        } else {
                            streamJson = cursor.getString(streamIndex);
                        }
                        // A null stream column or a JSON string that parses to null both leave
                        // stream null, and that throws below.
                        StreamConverter streamConverter = DownloadInfoDaoImpl.getStreamConverter(dao);
                        if (streamJson != null) {
                            stream = streamConverter.adapter.parse(streamJson);
                        }
                        if (stream == null) {
                            throw new IllegalStateException("Expected NON-NULL 'eu.obvano.core.model.Stream', but it was NULL.");
                        }
                        String title = cursor.getString(titleIndex);
                        list.add(new DownloadInfoEntity(channelId, channelLogo, channelName, duration, expiration, id, image, start, stream, title));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }
    }
}
