/*
 * Replays a transition from a previous to a current record through EventManager.process at a fixed
 * time, passing the replayed flag through unchanged.
 */
package app.analytics;

public final class DelayedEventTask implements Runnable {

    public final ConditionalProperty previousRecord;
    public final ConditionalProperty currentRecord;
    public final long time;
    public final boolean replayed;
    public final EventManager manager;

    public DelayedEventTask(EventManager manager, ConditionalProperty previousRecord, ConditionalProperty currentRecord, long time, boolean replayed) {
        this.previousRecord = previousRecord;
        this.currentRecord = currentRecord;
        this.time = time;
	this.replayed = replayed;
        this.manager = manager;
    }

    @Override
    public final void run() {
        ConditionalProperty previousRecord = this.previousRecord;
	long time = this.time;
        boolean replayed = this.replayed;
        // Passing a null bundle, unlike ScreenViewTask, gives process no built screen_view
        // parameters.
        manager.process(previousRecord, this.currentRecord, time, replayed, null);
    }
}
