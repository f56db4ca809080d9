/*
 * Three independent get/set pairs; the profile id is a boxed Long, so it can be null like the two
 * strings.
 */
package app.session;

/**
 * Persistent store of the session's token, the app version that stored it and the current profile
 * id. Setting null removes the value.
 */
public interface TokenStorage {

    String getToken();

    void setToken(String token);

    String getTokenSetVersion();

    void setTokenSetVersion(String version);

    Long getProfileId();

    void setProfileId(Long profileId);

}
