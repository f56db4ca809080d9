/*
 * Checks the version check SessionImpl makes when built with true. A token set through one session
 * is still there for the next session over the same storage. A token written into storage with no
 * token-set version is erased. MemoryStorage keeps plain, package-visible fields, so a test can
 * seed a value without going through the session and inspect storage afterwards.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class SessionImplTest {

    /** Keeps the values in fields, as the preferences-backed store does. */
    private static final class MemoryStorage implements TokenStorage {
        String token;
        String tokenSetVersion;
        Long profileId;

        @Override public String getToken() { return token; }
        @Override public void setToken(String token) { this.token = token; }
        @Override public String getTokenSetVersion() { return tokenSetVersion; }
        @Override public void setTokenSetVersion(String version) { this.tokenSetVersion = version; }
        @Override public Long getProfileId() { return profileId; }
        @Override public void setProfileId(Long profileId) { this.profileId = profileId; }
    }

    @Test
    public void aTokenSetByTheSessionSurvivesTheVersionCheck() {
        MemoryStorage storage = new MemoryStorage();
        // Because this token passes the next session's check, setToken leaves storage in a state
        // the check accepts, unlike the bare token seeded in the next test.
        new SessionImpl(storage, true).setToken("abc");

        assertEquals("abc", new SessionImpl(storage, true).getToken());
    }

    @Test
    public void aTokenStoredWithoutVersionIsErasedWhenChecked() {
        MemoryStorage storage = new MemoryStorage();
        // Written straight into the field, so no token-set version is recorded beside it.
        storage.token = "old";

        SessionImpl session = new SessionImpl(storage, true);

        assertNull(session.getToken());
        // Storage itself is null afterwards, so the old token is removed, not only hidden from
        // getToken.
        assertNull(storage.token);
    }
}
