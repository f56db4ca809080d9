// Stand-in for the realtime server that the live chat connects to (a Pusher Channels host: a server,
// not a library; no registry serves one). Built on the served Java-WebSocket server, it listens on
// 127.0.0.1 at a free port and speaks only the frames of the Pusher protocol that the served client
// (com.pusher:pusher-java-client) needs: the connection established (a socket id), subscribe and
// its success, unsubscribe, ping and pong. publish sends an event to a channel's subscribers: the
// middleware stand-in hands it each chat message it accepts. No presence or private channels, no
// client events, no HTTP API.
package realtime;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

public final class RealtimeServer extends WebSocketServer {
    /** The application key that a client connects with (ws://host:port/app/<key>). */
    public final String key = "stand-in";
    private final Gson gson = new Gson();
    private final CountDownLatch started = new CountDownLatch(1);
    private final AtomicLong sockets = new AtomicLong();

    public RealtimeServer() {
        super(new InetSocketAddress("127.0.0.1", 0));
    }

    /** Starts listening, once, and waits until the port is bound (getPort then gives it). */
    public void listen() throws IOException {
        if (started.getCount() == 0) return;
        start();
        try {
            if (!started.await(10, TimeUnit.SECONDS)) throw new IOException("The realtime stand-in did not start");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }

    /** Sends [event] with [data] (a JSON text) to the subscribers of [channel]. */
    public void publish(String channel, String event, String data) {
        for (WebSocket socket : getConnections()) {
            Set<String> channels = socket.getAttachment();
            if (channels != null && channels.contains(channel)) send(socket, event, channel, data);
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket socket, ClientHandshake handshake) {
        // An unknown application key is refused as Pusher refuses it (4001).
        if (!URI.create(handshake.getResourceDescriptor()).getPath().equals("/app/" + key)) {
            socket.close(4001, "Application does not exist");
            return;
        }
        socket.setAttachment(ConcurrentHashMap.newKeySet());
        long id = sockets.incrementAndGet();
        send(socket, "pusher:connection_established", null, gson.toJson(Map.of("socket_id", id + "." + id, "activity_timeout", 120)));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onMessage(WebSocket socket, String message) {
        Map<String, Object> frame = gson.fromJson(message, Map.class);
        Object data = frame.get("data");
        Map<String, Object> fields = data instanceof String ? gson.fromJson((String) data, Map.class) : (Map<String, Object>) data;
        Object channel = fields != null ? fields.get("channel") : null;
        Set<String> channels = socket.getAttachment();
        switch (String.valueOf(frame.get("event"))) {
            case "pusher:subscribe":
                // Any channel name is subscribed and confirmed here without checking an auth
                // field, even one starting with private- or presence-, whereas Pusher refuses such
                // a subscription unless the frame carries a valid auth signature.
                channels.add((String) channel);
                send(socket, "pusher_internal:subscription_succeeded", (String) channel, "{}");
                break;
            case "pusher:unsubscribe":
                channels.remove(channel);
                break;
            case "pusher:ping":
                send(socket, "pusher:pong", null, "{}");
                break;
            default:
                break;
        }
    }

    @Override
    public void onClose(WebSocket socket, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket socket, Exception e) {
    }

    /** Stops listening and closes the connections. */
    public void shutdown() {
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void send(WebSocket socket, String event, String channel, String data) {
        Map<String, Object> frame = new LinkedHashMap<>();
        frame.put("event", event);
        if (channel != null) frame.put("channel", channel);
        frame.put("data", data);
        socket.send(gson.toJson(frame));
    }
}
