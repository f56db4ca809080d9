/*
 * Delivers an incoming message to the callback registered for its namespace, looking the callback
 * up when the runnable runs. A message whose namespace has no callback is logged and dropped.
 */
package app.cast;

import com.google.android.gms.cast.CastDevice;

public final class MessageDispatchRunnable implements Runnable {

    public final ConnectionCallbackStub callbacks;
    public final String namespace;
    public final String message;

    public MessageDispatchRunnable(ConnectionCallbackStub callbacks,
                            String namespace,
                            String message)
    {
        this.callbacks = callbacks;
        this.namespace = namespace;
        this.message = message;
    }

    @Override
    public final void run() {
                ConnectionCallbackStub _this = callbacks;
                String mNamespace = namespace;
                CastApi.MessageCallback mListener;
                // Only the lookup happens under the map's lock. The callback runs after the lock
                // is released, so a slow callback does not block changes to the map.
                synchronized (_this.connection.messageCallbacks) {
                    mListener = (CastApi.MessageCallback)
                            _this.connection.messageCallbacks.get(mNamespace);
                }
                if (mListener != null) {


                    CastDevice castDevice = _this.connection.castDevice;
                    mListener.onMessage(message);
                    return;
                }
                CastConnection.logger.debug("Discarded message for unknown namespace '%s'", mNamespace);

    }
}
