// Stands in for the IMA SDK's ad event (not served here; ads are not rebuilt): the members that
// app.player3.ExoPlayerWrapper's ad listener reads. No ad is ever loaded, so none is sent.
package com.google.ads.interactivemedia.v3.api;

public interface AdEvent {
    AdEventType getType();

    Object getAd();

    enum AdEventType {
        /**
         * Three of the IMA SDK's many types.
         */
        STARTED, TAPPED, SKIPPABLE_STATE_CHANGED
    }

    interface AdEventListener {
        void onAdEvent(AdEvent event);
    }
}
