/*
 * Builds a client around one PusherConnection kept in a ConnectionHolder, which also serves as the
 * lock and supplies the ChannelRepository. The connection gets a PusherEventHandler pointing back
 * at this client, so incoming events reach the client's channel manager and repository. At the end
 * of construction, the repository is registered as a CONNECTED listener on this connection and
 * removed from any connection it listened to before.
 */
package app.events;

import app.events.channel.ChannelRepository;

import app.events.connection.ConnectionState;

import app.events.transport.PusherConnection;

import app.events.user.ChannelManager;

import app.events.factory.ConnectionHolder;

import java.net.URISyntaxException;
import java.util.Set;

public final class PusherClient {
    public final ConnectionHolder lock;
    public final PusherConnection connection;
    public final ChannelRepository channels;
    public final ChannelManager channelManager;

    public PusherClient(String apiKey, PusherConfig config) {
        ConnectionHolder holder = new ConnectionHolder();
        // Rejects a null or empty key before any connection is built.
        if (apiKey == null || apiKey.length() == 0) throw new IllegalArgumentException("API Key cannot be null or empty");
        this.lock = holder;
        var eventBus = new PusherEventHandler(this);
        synchronized (this.lock) {
            // A connection is created only if the holder has none yet; the field is then read back
            // inside the same synchronized block.
            if (this.lock.connection == null) {
                try {
                    this.lock.connection = new PusherConnection(
                            config.buildUri(apiKey),
                            config.options,
                            config.retryPolicy,
                            config.clock,
                            eventBus,
                            this.lock);
                } catch (URISyntaxException e) {
                    // A malformed URI from buildUri surfaces as IllegalArgumentException, with the
                    // URISyntaxException kept as its cause.
                    throw new IllegalArgumentException("Failed to initialise connection", e);
                }
            }
            connection = this.lock.connection;
        }
        channels = this.lock.channelRepository();
        channelManager = new ChannelManager(connection, this.lock);
        if (connection == null) {
            throw new IllegalArgumentException("Cannot construct ChannelManager with a null connection");
        }
        // Move the repository's CONNECTED listener from its previous connection to this one
        PusherConnection previous = channels.connection;
        ConnectionState connected = ConnectionState.CONNECTED;
        if (previous != null) {
            ((Set) previous.listenersByState.get(connected)).remove(channels);
        }
        channels.connection = connection;
        ((Set) connection.listenersByState.get(connected)).add(channels);
    }
}
