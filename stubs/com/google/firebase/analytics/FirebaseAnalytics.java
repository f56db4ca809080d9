// Stand-in for Firebase Analytics' FirebaseAnalytics (firebase-analytics, not served): keeps the
// collection switch, sends nothing.
package com.google.firebase.analytics;

public final class FirebaseAnalytics {
    static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private volatile boolean collectionEnabled = true;

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
