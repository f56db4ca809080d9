/*
 * Closed set of places the login flow can lead to: a singleton Default, or WebView2 holding a url
 * and an optional close url. Both types define equality, hash and text by content, so two
 * destinations with the same values compare equal.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

public abstract class LoginDestination {

    public static final class Default extends LoginDestination {
        public static final Default INSTANCE = new Default();

        @Override
        public boolean equals(Object other) {
            // Any Default instance equals any other, so a second instance still matches INSTANCE.
            return this == other || (other instanceof Default);
        }

        @Override
        public int hashCode() {
            // A fixed hash is consistent with equals, because all Default values are equal.
            return -477199932;
        }

        @Override
        public String toString() {
            return "Default";
        }
    }

    public static final class WebView2 extends LoginDestination {
        public final String url;
        public final String closeUrl;

        /**
         * url must be non-null and is checked here, while closeAction may be null and is stored as
         * closeUrl.
         */
        public WebView2(String url, String closeAction) {
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
            this.closeUrl = closeAction;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WebView2)) {
                return false;
            }
            WebView2 webView = (WebView2) other;
            return Intrinsics.areEqual(this.url, webView.url)
                    && Intrinsics.areEqual(this.closeUrl, webView.closeUrl);
        }

        @Override
        public int hashCode() {
            // Combines the two hashes with the usual multiplier 31, and a null closeUrl counts as
            // 0. For example, a url hash of 10 with a null closeUrl gives 310.
            int result = this.url.hashCode() * 31;
            String str = this.closeUrl;
            return result + (str == null ? 0 : str.hashCode());
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("WebView(url=");
            sb.append(this.url);
            sb.append(", closeUrl=");
            sb.append(this.closeUrl);
            sb.append(")");
            return sb.toString();
        }
    }
}
