// Stand-in for Firebase Crashlytics' FirebaseCrashlytics (firebase-crashlytics, not served): no
// Crashlytics server. It hands on to the app's own copy of the Crashlytics core (crashreport),
// built for the running application: uncaught exceptions are written as crashes, recorded ones as
// non-fatal events, and the reports are kept in the app's files and logged.
package com.google.firebase.crashlytics;

import android.content.Context;

import crashreport.NonFatalEvent;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private volatile NonFatalEvent core;

    public static FirebaseCrashlytics getInstance() {
        INSTANCE.core();
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        core().controller.dataCollection.setEnabled(enabled);
    }

    public void recordException(Throwable throwable) {
        core().recordException(throwable);
    }

    // As the SDK is started by the application's own start, the core belongs to the application
    // that runs now (the framework's current application); a new application gets a new core.
    private synchronized NonFatalEvent core() {
        Context app;
        try {
            app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application is running", e);
        }
        if (core == null || core.context != app) {
            core = new NonFatalEvent(app);
        }
        return core;
    }
}
