package app.recommendation;

/**
 * The store of DRM sessions. The app keeps this in app.player3.DrmSessionProvider but calls none
 * of its members, so it declares none; nothing else is known of it.
 */
public interface SessionStore {
}
