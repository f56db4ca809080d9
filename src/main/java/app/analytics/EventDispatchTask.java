/*
 * Writes one app id's parameters to the event database. An empty bundle clears that id's events,
 * while a non-empty one is saved both as parameters and as an event. Unlike BackfillCheckTask,
 * this runs with no config flags or time check.
 */
package app.analytics;

import android.os.Bundle;

public final class EventDispatchTask implements Runnable {

    public AppServiceHolder service;
    public Bundle params;
    public String eventName;

    @Override
    public final void run() {
        Bundle params = this.params;
        boolean paramsEmpty = params.isEmpty();
        String app_id = this.eventName;
        AppMeasurement appMeasurement = service.measurement;
	if (paramsEmpty) {
            EventDatabase db = appMeasurement.database;
	    AppMeasurement.checkInitialized(db);
	    db.clearEvents(app_id);
	} else {
            EventDatabase db = appMeasurement.database;
	    AppMeasurement.checkInitialized(db);
	    db.saveParams(app_id, params);
            EventDatabase db2 = appMeasurement.database;
	    AppMeasurement.checkInitialized(db2);
	    db2.saveEvent(app_id, params);
        }
    }
}
