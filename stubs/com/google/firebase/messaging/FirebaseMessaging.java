// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging, not served): keeps
// the delivery-metrics switch and the last token a NEW_TOKEN intent gave; receives nothing.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private volatile boolean deliveryMetricsExportToBigQuery;

    /** The token the last NEW_TOKEN intent gave (FirebaseMessagingService), null before one. */
    volatile String token;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void setDeliveryMetricsExportToBigQuery(boolean enable) {
        deliveryMetricsExportToBigQuery = enable;
    }

    /** The current token, or the failure a device without the messaging service gives. */
    public Task<String> getToken() {
        String current = token;
        return current != null ? Tasks.forResult(current) : Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
