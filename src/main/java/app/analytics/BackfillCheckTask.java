/*
 * Stores or clears one app id's parameters, and under a config flag may also save them as an
 * event. Empty parameters with both flags on clear that id's events instead. Otherwise the
 * parameters are saved, and the event is added only when the app's first open is very recent and
 * no history is stored.
 */
package app.analytics;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;

/** Asynchronous task to handle backfill check opportunity. */
public final class BackfillCheckTask implements Runnable {

    public AppServiceHolder service;
    public Bundle params;
    public String eventName;

    @Override
    public final void run() {
        AppMeasurement appMeasurement = service.measurement;
        boolean experimentEnabled = appMeasurement.getConfig().getBoolean(null, Flags.BACKFILL_ENABLED);
        boolean experimentControlled = appMeasurement.getConfig().getBoolean(null, Flags.BACKFILL_CHECK);
        Bundle params = this.params;
        boolean paramsEmpty = params.isEmpty();
        // The eventName field holds the app id, which is the key for every database call below.
        String app_id = this.eventName;
        if (paramsEmpty && experimentEnabled && experimentControlled) {
            EventDatabase db = appMeasurement.database;
	    AppMeasurement.checkInitialized(db);
	    db.clearEvents(app_id);
	    return;
	}

        EventDatabase db = appMeasurement.database;
	AppMeasurement.checkInitialized(db);
	db.saveParams(app_id, params);

        if (!experimentControlled) {
            return;
        }

        boolean recentFirstOpen = false;
        boolean containsHistory = false;

        EventDatabase db2 = appMeasurement.database;
	AppMeasurement.checkInitialized(db2);
	Cursor cursor = null;
	try {
	    cursor = db2.getWritableDatabase()
		.rawQuery("select timestamp from raw_events where app_id=? and name = '_f' limit 1;",
		    new String[] {app_id});
	    // Without a stored first-open event there is nothing more to do.
	    if (!cursor.moveToFirst()) {
		return;
	    }
	    long firstOpenTime = cursor.getLong(0);
            ((AppContext) db2.context).clock.getClass();
	    // The first open counts as recent while now is under 15000 ms past its timestamp; for
	    // example, a first open at 1000 stays recent until 16000.
	    recentFirstOpen = System.currentTimeMillis() < 15000 + firstOpenTime;

	    // The pattern uses ! as its escape so that _ matches a literal underscore, so any stored
	    // event whose name does not start with one counts as history.
	    containsHistory = db2.queryLong(
		"select count(*) from raw_events where app_id=? and name not like '!_%' escape '!' limit 1;",
		new String[]{app_id}, 0L) > 0L;
	} catch (SQLiteException e) {
	    // After a query error both flags keep their false defaults, so no event is saved.
	    db2.getLogger().errorLogger.log(e, "Error checking backfill conditions");
	} finally {
	    if (cursor != null)
		cursor.close();
	}

        // Saved only after a first open within the last 15 seconds and when no event without a leading underscore is stored.
        if (recentFirstOpen && !containsHistory) {
            db2 = appMeasurement.database;
	    AppMeasurement.checkInitialized(db2);
	    db2.saveEvent(app_id, params);
        }
    }
}
