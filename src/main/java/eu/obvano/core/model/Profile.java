package eu.obvano.core.model;

import java.util.List;

/**
 * A viewer profile of the account, stored in the Profile table (minimal version: the fields the
 * table holds).
 */
public final class Profile {
    public final long id;
    public final boolean isChannelWhitelistingEnabled;
    public final String image;
    public final boolean isPinEnabled;
    public final boolean isPinRequired;
    public final String name;
    public final Integer parentalControlAge;
    public final String pin;
    public final List<Long> whitelistedChannelIds;

    public Profile(long id, boolean isChannelWhitelistingEnabled, String image, boolean isPinEnabled,
            boolean isPinRequired, String name, Integer parentalControlAge, String pin,
            List<Long> whitelistedChannelIds) {
        this.id = id;
        this.isChannelWhitelistingEnabled = isChannelWhitelistingEnabled;
        this.image = image;
        this.isPinEnabled = isPinEnabled;
        this.isPinRequired = isPinRequired;
        this.name = name;
        this.parentalControlAge = parentalControlAge;
        this.pin = pin;
        this.whitelistedChannelIds = whitelistedChannelIds;
    }
}
