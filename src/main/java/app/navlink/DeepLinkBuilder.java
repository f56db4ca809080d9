package app.navlink;

/**
 * Starts with a new w_2.a_2 builder. The query stays null until assigned.
 */
public final class DeepLinkBuilder {
    public final w_2.a_2 builder;
    public String query;

    public DeepLinkBuilder() {
        this.builder = new w_2.a_2();
    }
}
