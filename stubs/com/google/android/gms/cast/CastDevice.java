// Stand-in for the Cast SDK's CastDevice (play-services-cast, not served): the receiver a
// connection is made to.
package com.google.android.gms.cast;

public final class CastDevice {
}
