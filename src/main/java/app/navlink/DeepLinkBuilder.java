package app.navlink;

/**
 * Starts with a new NavDeepLink.Builder. The query stays null until assigned.
 */
public final class DeepLinkBuilder {
    public final androidx.navigation.NavDeepLink.Builder builder;
    public String query;

    public DeepLinkBuilder() {
        this.builder = new androidx.navigation.NavDeepLink.Builder();
    }
}
