package websocket;

import com.google.gson.Gson;
import com.pusher.client.channel.PusherEvent;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionState;
import com.pusher.client.connection.ConnectionStateChange;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Consumer;

/**
 * The socket connection as app.runnables.EventDispatchRunnable's message handling reads it: its
 * state, the socket id that the server gave it, the reconnect count, the listeners told of state
 * changes and errors, and the consumer that every incoming event reaches.
 */
public class PusherConnection {
    public static final Gson parser = new Gson();

    public volatile ConnectionState state = ConnectionState.DISCONNECTED;
    public String socketId;
    public int reconnectAttempts;
    public final Consumer<PusherEvent> eventListener;
    public final Set<ConnectionEventListener> listeners = new CopyOnWriteArraySet<>();

    public PusherConnection(Consumer<PusherEvent> eventListener) {
        this.eventListener = eventListener;
    }

    public void updateState(ConnectionState newState) {
        ConnectionStateChange change = new ConnectionStateChange(state, newState);
        state = newState;
        for (ConnectionEventListener listener : listeners) {
            listener.onConnectionStateChange(change);
        }
    }

    public void reportError(String message, String code, Exception exception) {
        for (ConnectionEventListener listener : listeners) {
            listener.onError(message, code, exception);
        }
    }
}
