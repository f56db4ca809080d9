package app.recommendation;

/**
 * The receiver of DRM session events. The app keeps this in app.player3.DrmSessionProvider but
 * calls none of its members, so it declares none; nothing else is known of it.
 */
public interface EventHandler {
}
