// Stand-in for Play services' Api (com.google.android.gms:play-services-base, not served). Only the
// client marker type that task calls are typed by.
package com.google.android.gms.common.api;

public final class Api {

    private Api() {
    }

    public interface AnyClient {
    }
}
