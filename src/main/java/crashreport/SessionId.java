/*
 * Generates a random session id from a UUID with its hyphens removed.
 */
package crashreport;

import java.util.UUID;

/** A new session's id: 32 hex digits, unique to the session. */
public final class SessionId {
    public final String value = UUID.randomUUID().toString().replace("-", "");
}
