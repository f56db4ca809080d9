// Stand-in for the Cast framework's SessionProvider (play-services-cast-framework, not served).
package com.google.android.gms.cast.framework;

/**
 * Empty here, while the Cast framework's SessionProvider declares the abstract methods that create
 * and recover its sessions.
 */
public abstract class SessionProvider {
}
