// Stand-in for the Cast SDK's device listener (play-services-cast, not served): the status
// reports that app.cast's runnables hand on.
package castevents;

public interface CastListener {
    void onStatusReported(int code);
}
