// Stand-in for the Firebase Analytics measurement engine (play-services-measurement, not served;
// the engine is not rebuilt), under the name app.analytics' tasks call: the events and their
// parameters kept per app id, in memory, and the raw event table the backfill check reads.
package app.analytics;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventDatabase {
    public final Object context;
    private final Logger logger = new Logger();
    private SQLiteDatabase database;
    private final Map<String, Bundle> params = new HashMap<>();
    private final Map<String, List<Bundle>> events = new HashMap<>();

    public EventDatabase(AppContext context) {
        this.context = context;
    }

    /** The engine's raw event table, in memory. */
    public synchronized SQLiteDatabase getWritableDatabase() {
        if (database == null) {
            database = SQLiteDatabase.create(null);
            database.execSQL("create table raw_events (app_id text, name text, timestamp integer)");
        }
        return database;
    }

    /** The query's first column of its first row, or the default when it has none. */
    public long queryLong(String sql, String[] args, long defaultValue) {
        try (Cursor cursor = getWritableDatabase().rawQuery(sql, args)) {
            return cursor.moveToFirst() ? cursor.getLong(0) : defaultValue;
        }
    }

    public Logger getLogger() {
        return logger;
    }

    public synchronized void clearEvents(String appId) {
        params.remove(appId);
        events.remove(appId);
    }

    public synchronized void saveParams(String appId, Bundle values) {
        params.put(appId, new Bundle(values));
    }

    public synchronized void saveEvent(String appId, Bundle values) {
        events.computeIfAbsent(appId, id -> new ArrayList<>()).add(new Bundle(values));
    }

    public static final class Logger {
        public final ErrorLogger errorLogger = new ErrorLogger();
    }

    public static final class ErrorLogger {
        public void log(Exception e, String message) {
            Log.e("Measurement", message, e);
        }
    }
}
