// Stand-in for the Firebase Analytics measurement engine (play-services-measurement, not served;
// the engine is not rebuilt), under the name app.analytics' tasks call: a task of the engine, run
// by its context.
package app.analytics;

public abstract class BaseTask implements Runnable {
    public final AppContext appContext;

    protected BaseTask(AppContext appContext) {
        this.appContext = appContext;
    }

    public abstract void execute();

    @Override
    public final void run() {
        execute();
    }
}
