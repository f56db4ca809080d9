// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (firebase-messaging, not served):
// no push server reaches this machine, so a message arrives only as the intent that a test starts
// the service with, as the SDK delivers it: action RECEIVE with the message's data as extras, or
// NEW_TOKEN with the token. Each is handed to onMessageReceived or onNewToken on the service's own
// background thread, as the SDK does, and the service stops itself once it is handled.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        executor.execute(() -> {
            try {
                // Every RECEIVE intent reaches onMessageReceived here, while the SDK itself shows
                // a notification message that arrives with the app in the background instead of
                // handing it on.
                if (intent != null && ACTION_RECEIVE.equals(intent.getAction())) {
                    Bundle extras = intent.getExtras();
                    onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
                } else if (intent != null && ACTION_NEW_TOKEN.equals(intent.getAction())) {
                    FirebaseMessaging.getInstance().token = intent.getStringExtra("token");
                    onNewToken(intent.getStringExtra("token"));
                }
            } finally {
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
