/*
 * A single mutable value; setToken replaces whatever token was held before.
 */
package app.storage;

/**
 * Keeps the token of the middleware session; null while logged out. The token is sent with every
 * middleware call and dropped when the middleware no longer accepts it.
 */
public interface SessionStore {
    String getToken();

    void setToken(String token);
}
