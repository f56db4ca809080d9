/*
 * Receives each PusherEvent from the connection, handles the sign-in reply, then forwards the
 * event to the subscription registered under its channel name. Sign-in handling stores the user id
 * on the client's ChannelManager and binds the manager's settings on its connection. A failure
 * there is logged and does not stop the forwarding.
 */
package app.events;

import app.events.channel.ChannelRepository;
import app.events.channel.ChannelSubscription;
import app.events.message.PusherEvent;
import app.events.user.ChannelManager;
import app.events.user.ChannelSettings;

import app.json.JsonParser;
import app.json.PusherChannel;

import java.util.Map;
import java.util.function.Consumer;
import java.util.logging.Logger;

public final class PusherEventHandler implements Consumer {
    public final PusherClient client;

    public PusherEventHandler(PusherClient client) {
        this.client = client;
    }

    @Override
    public final void accept(Object obj) {
        PusherEvent event = (PusherEvent) obj;
        PusherClient client = this.client;
        ChannelManager channelManager = client.channelManager;
        signin:
        {
            if (event.getEventName().equals("pusher:signin_success")) {
                Logger logger = ChannelManager.LOGGER;
                String userId;
                try {
                    Class mapType = Map.class;
                    JsonParser parser = ChannelManager.PARSER;
                    // The data is parsed as JSON twice: the outer object's "user_data" value is
                    // itself a JSON string, and its "id" becomes userId, which is assigned to the
                    // manager even when it is null.
                    userId = channelManager.userId = (String) ((Map) parser.fromJson(mapType,
                            (String) ((Map) parser.fromJson(Map.class, event.getData())).get("user_data")))
                            .get("id");
                } catch (Exception e) {
                    logger.severe("Failed parsing user data after signin");
                    // Leaves only the sign-in block, so the event is still forwarded below.
                    break signin;
                }
                if (userId == null) {
                    logger.severe("User data doesn't contain an id");
                } else {
                    String[] states = new String[0];
                    ChannelSettings settings = channelManager.settings;
                    channelManager.connection.bind(settings, states);
                }
            }
        }
        // Forward the event to the subscription of the channel it was sent on
        ChannelRepository channels = client.channels;
        PusherChannel payload = event.payload;
        String channelName;
        // Events without a "channel" field, or whose channel has no subscription in
        // channelsByName, are dropped without any log.
        if (payload.fields.containsKey("channel")) {
            channelName = payload.fields.get("channel").getAsString();
        } else {
            channelName = null;
        }
        if (channelName != null) {
            ChannelSubscription subscription = (ChannelSubscription) channels.channelsByName.get(channelName);
            if (subscription != null) {
                subscription.onMessage(event);
            }
        }
    }
}
