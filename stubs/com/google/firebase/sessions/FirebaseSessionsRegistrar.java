// Stands in for Firebase Sessions' component registrar (firebase-sessions is not served here): its
// component factory bodies that the app's factories hand on to. No sessions service exists, so
// each gives none.
package com.google.firebase.sessions;

import com.google.firebase.components.ComponentContainer;

public final class FirebaseSessionsRegistrar {
    public static Object c(ComponentContainer container) {
        return null;
    }

    public static Object d(ComponentContainer container) {
        return null;
    }

    public static Object f(ComponentContainer container) {
        return null;
    }
}
