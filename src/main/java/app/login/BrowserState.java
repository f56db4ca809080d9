/*
 * Models which browser a login flow uses: the shared DefaultBrowserState INSTANCE, or a
 * WebViewState that carries a required url and an optional closeUrl. Both variants define equals,
 * hashCode and toString, so two states can be compared by value rather than by identity.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

public abstract class BrowserState {

  public static final class DefaultBrowserState extends BrowserState {

    public static final DefaultBrowserState INSTANCE = new DefaultBrowserState();

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      // Any DefaultBrowserState instance equals any other, so an instance built outside INSTANCE
      // still matches it, and the constant hash keeps hashCode consistent with that equality.
      if (!(other instanceof DefaultBrowserState)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return -1690245047;
    }

    @Override
    public String toString() {
      return "Default";
    }
  }

  public static final class WebViewState extends BrowserState {
    public final String url;
    public final String closeUrl;

    public WebViewState(String url, String closeUrl) {
      // A null url throws here, while closeUrl may be null; hashCode and toString use url directly
      // and rely on this check.
      Intrinsics.checkNotNullParameter(url, "url");
      this.url = url;
      this.closeUrl = closeUrl;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof WebViewState)) return false;
      WebViewState state = (WebViewState)other;
      if (!Intrinsics.areEqual(this.url, state.url)) return false;
      if (!Intrinsics.areEqual(this.closeUrl, state.closeUrl)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      int result = this.url.hashCode() * 31;
      return result + (this.closeUrl == null ? 0 : this.closeUrl.hashCode());
    }

    @Override
    public String toString() {
      return "WebView(url=" + this.url + ", closeUrl=" + this.closeUrl + ")";
    }
  }
}
