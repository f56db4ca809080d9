/*
 * Builds screen_view parameters and passes them, with a record transition and the replayed flag
 * set to true, to EventManager.process.
 */
package app.analytics;

import android.os.Bundle;

/** Asynchronous task to handle a screen view event. */
public final class ScreenViewTask implements Runnable {

    public final Bundle params;
    public final ConditionalProperty previousRecord;
    public final ConditionalProperty currentRecord;
    public final long time;
    public final EventManager manager;

    public ScreenViewTask(
	EventManager manager,
        Bundle params,
        ConditionalProperty previousRecord,
        ConditionalProperty currentRecord,
        long time
    ) {
        this.params = params;
        this.previousRecord = previousRecord;
        this.currentRecord = currentRecord;
        this.time = time;
        this.manager = manager;
    }

    @Override
    public final void run() {
        Bundle params = this.params;
        // Both keys are removed from the caller's bundle in place, so buildParams sees neither and
        // the caller's bundle changes too.
        params.remove("screen_name");
        params.remove("screen_class");
        EventManager eventManager = this.manager;
        // The built bundle, not the trimmed input, is what process receives.
        Bundle bundle = eventManager.getParamBuilder().buildParams("screen_view", params, null, false);
        eventManager.process(this.previousRecord, this.currentRecord, this.time, true, bundle);
    }
}
