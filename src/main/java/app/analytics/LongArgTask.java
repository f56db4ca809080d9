/*
 * Forwards one captured time to EventReporter.reportTime when the task runs.
 */
package app.analytics;

public final class LongArgTask implements Runnable {

    public final long time;
    public final EventReporter reporter;

    public LongArgTask(EventReporter reporter, long time) {
        this.time = time;
        this.reporter = reporter;
    }

    @Override
    public final void run() {
        this.reporter.reportTime(this.time);
    }
}
