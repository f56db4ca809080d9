// Stand-in for the Cast SDK's MediaInfo (play-services-cast is not served here): what a receiver
// is asked to play, its content id (the url), content type and custom data.
package com.google.android.gms.cast;

import org.json.JSONObject;

public final class MediaInfo {
    private final String contentId;
    private final String contentType;
    private final JSONObject customData;

    private MediaInfo(String contentId, String contentType, JSONObject customData) {
        this.contentId = contentId;
        this.contentType = contentType;
        this.customData = customData;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentType() {
        return contentType;
    }

    public JSONObject getCustomData() {
        return customData;
    }

    public static final class Builder {
        private final String contentId;
        private String contentType;
        private JSONObject customData;

        public Builder(String contentId) {
            this.contentId = contentId;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setCustomData(JSONObject customData) {
            this.customData = customData;
            return this;
        }

        public MediaInfo build() {
            return new MediaInfo(contentId, contentType, customData);
        }
    }
}
