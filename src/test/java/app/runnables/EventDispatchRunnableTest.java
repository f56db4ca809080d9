/*
 * Feeds raw JSON frames to EventDispatchRunnable over a PusherConnection whose listener records
 * each state change and error as text and whose consumer collects every event. It checks that a
 * repeated connection_established frame connects once, stores the socket id and clears the
 * reconnect count, and that a pusher:error frame reaches the listeners with its code as 4004.
 */
package app.runnables;

import static org.junit.Assert.assertEquals;

import com.pusher.client.channel.PusherEvent;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionState;
import com.pusher.client.connection.ConnectionStateChange;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import websocket.PusherConnection;

public class EventDispatchRunnableTest {
    @Test
    public void theConnectedMessageConnectsOnceAndAnErrorReachesTheListenersWithAWholeCode() {
        List<PusherEvent> events = new ArrayList<>();
        List<String> told = new ArrayList<>();
        PusherConnection connection = new PusherConnection(events::add);
        // Non-zero, so the later assert of 0 shows that the connected frame resets it.
        connection.reconnectAttempts = 3;
        connection.listeners.add(new ConnectionEventListener() {
            @Override
            public void onConnectionStateChange(ConnectionStateChange change) {
                told.add(change.getPreviousState() + ">" + change.getCurrentState());
            }

            @Override
            public void onError(String message, String code, Exception e) {
                told.add(message + " " + code);
            }
        });
        // The data field is itself a JSON string, so its quotes are escaped once for Java and once
        // inside the outer JSON.
        String connected = "{\"event\":\"pusher:connection_established\",\"data\":\"{\\\"socket_id\\\":\\\"1.2\\\"}\"}";
        new EventDispatchRunnable(1, connection, connected).run();
        // The same frame again must add no second transition, since told expects exactly one.
        new EventDispatchRunnable(1, connection, connected).run();
        new EventDispatchRunnable(1, connection, "{\"event\":\"pusher:error\",\"data\":\"{\\\"message\\\":\\\"Over quota\\\",\\\"code\\\":4004}\"}").run();

        assertEquals(ConnectionState.CONNECTED, connection.state);
        assertEquals("1.2", connection.socketId);
        assertEquals(0, connection.reconnectAttempts);
        assertEquals(List.of("DISCONNECTED>CONNECTED", "Over quota 4004"), told);
        // Each of the three frames, both connected ones included, still reaches the event
        // consumer.
        assertEquals(3, events.size());
        assertEquals("pusher:error", events.get(2).getEventName());
    }
}
