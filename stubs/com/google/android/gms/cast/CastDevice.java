// Stand-in for the Cast SDK's CastDevice (play-services-cast, not served): the receiver a
// connection is made to, by its name.
package com.google.android.gms.cast;

public final class CastDevice {
    private final String friendlyName;

    public CastDevice(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }
}
