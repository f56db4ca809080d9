// Stand-in for Play services' ClientSettings (play-services-base, not served): the settings a
// client is built with.
package com.google.android.gms.common.internal;

public final class ClientSettings {
}
