/*
 * Runs one of three jobs, chosen by kind: it reports decoder counters to a dispatcher, handles one
 * incoming Pusher message, or records which optional SDK classes are present. The message path
 * parses JSON into a PusherEvent, updates the connection's socket id, state and retry count or
 * reports an error, then forwards the event. The class path builds a bit mask and a Bundle, stores
 * the mask in shared preferences, and logs an event only when the mask has changed.
 */
package app.runnables;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.Map;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderCounters;
import com.facebook.appevents.InternalAppEventsLogger;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.pusher.client.channel.PusherEvent;
import com.pusher.client.connection.ConnectionState;
import websocket.PusherConnection;

public final class EventDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public EventDispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Kind 0 is the decoder counters, kind 1 the Pusher message, and any other value the class
        // check.
        switch (this.kind) {
            case 0:
                androidx.media3.exoplayer.audio.a_2.a_3 dispatcher = (androidx.media3.exoplayer.audio.a_2.a_3) this.target;
                DecoderCounters decoderStats = (DecoderCounters) this.argument;
                // A null dispatcher fails here with NullPointerException before the counters are
                // reported.
                dispatcher.getClass();
                // Takes the stats' lock once before they are reported
                synchronized (decoderStats) {
                }
                androidx.media3.exoplayer.audio.a_2 listener = dispatcher.b;
                int sdkInt = Util.SDK_INT;
                listener.u(decoderStats);
                return;
            case 1:
                PusherConnection pusherConnection = (PusherConnection) this.target;
                String message = (String) this.argument;
                pusherConnection.getClass();
                GsonBuilder builder = new GsonBuilder();
                // With HTML escaping off, characters such as < and & stay as they are in the
                // parsed data.
                builder.disableHtmlEscaping();
                // The message is parsed into a JsonObject, then wrapped in a PusherEvent whose name
                // and data are read below.
                JsonObject json = (JsonObject) builder.create().fromJson(message, JsonObject.class);
                PusherEvent event = new PusherEvent(json);
                new JsonObject();
                // On connection_established the socket id is read from the event's data, which is
                // itself parsed as a JSON map.
                if (event.getEventName().equals("pusher:connection_established")) {
                    pusherConnection.socketId = (String) ((Map) PusherConnection.parser.fromJson(event.getData(), Map.class)).get("socket_id");
                    ConnectionState currentState = pusherConnection.state;
                    ConnectionState connectedState = ConnectionState.CONNECTED;
                    // The state is changed only when it is not already CONNECTED, so a repeated
                    // connection_established does not report the same state again.
                    if (currentState != connectedState) {
                        pusherConnection.updateState(connectedState);
                    }
                    // The retry count goes back to zero once a connection is confirmed.
                    pusherConnection.reconnectAttempts = 0;
                } else if (event.getEventName().equals("pusher:error")) {
                    Map map = (Map) PusherConnection.parser.fromJson(event.getData(), Map.class);
                    String errorMessage = (String) map.get("message");
                    Object code = map.get("code");
                    // The code arrives as a Double because the data was parsed into a Map, so
                    // 4001.0 is rounded to 4001 and passed as the string "4001"; a missing code
                    // passes null, and no exception is given.
                    pusherConnection.reportError(errorMessage, code != null ? String.valueOf((long) Math.round(((Double) code).doubleValue())) : null, (Exception) null);
                }
                // Every event reaches the listener, including the two that are handled above.
                pusherConnection.eventListener.accept(event);
                return;
            default:
                Context context = (Context) this.target;
                InternalAppEventsLogger logger = (InternalAppEventsLogger) this.argument;
                Bundle bundle = new Bundle();
                // The two arrays are parallel: the class at index i sets the flag at index i and
                // bit i of the mask.
                String[] classNames = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService"};
                String[] flagNames = {"core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included"};
                int index = 0;
                int mask = 0;
                // Sets one bit for each of the listed classes found on the classpath
                while (true) {
                    int next = index + 1;
                    String className = classNames[index];
                    String flagName = flagNames[index];
                    try {
                        // A missing class throws ClassNotFoundException, which leaves its flag and
                        // its bit unset.
                        Class.forName(className);
                        bundle.putInt(flagName, 1);
                        mask |= 1 << index;
                    } catch (ClassNotFoundException ignored) {
                    }
                    if (next > 10) {
                        break;
                    }
                    index = next;
                }
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                // The stored mask defaults to 0, so when no class is found and nothing has been
                // stored, no event is logged; otherwise the event is logged only when the mask
                // differs from the stored one.
                if (sharedPreferences.getInt("kitsBitmask", 0) != mask) {
                    // The new mask is written before the event is logged, so the same mask does
                    // not trigger the event again.
                    sharedPreferences.edit().putInt("kitsBitmask", mask).apply();
                    logger.logEventImplicitly("fb_sdk_initialize", bundle);
                    return;
                }
                return;
        }
    }
}
