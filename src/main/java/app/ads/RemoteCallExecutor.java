/*
 * Both parameters are plain Object, so an implementation must cast them to the client and result
 * types it expects.
 */
package app.ads;

/**
 * The remote call a task runs: it gets the connected client and the completion source that it
 * completes with the call's outcome.
 */
public interface RemoteCallExecutor {
    void accept(Object client, Object result);
}
