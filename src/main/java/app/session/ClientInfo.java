/*
 * Two read-only strings; implementations decide how each is built.
 */
package app.session;

/**
 * Describes this client to the backend: its user agent and a short device description.
 */
public interface ClientInfo {

    String getUserAgent();

    String getDeviceInfo();

}
