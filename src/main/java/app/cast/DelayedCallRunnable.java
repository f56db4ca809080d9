/*
 * Delivers a stored status code to the cast listener of the callbacks' connection whenever the
 * runnable is run, not when it is built.
 */
package app.cast;

public final class DelayedCallRunnable implements Runnable {

    public final ConnectionCallbackStub callbacks;
    public final int code;

    public DelayedCallRunnable(ConnectionCallbackStub callbacks, int code) {
        this.callbacks = callbacks;
        this.code = code;
    }

    @Override
    public final void run() {
        callbacks.connection.castListener.onStatusReported(code);
    }

}
