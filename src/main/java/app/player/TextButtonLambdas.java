package app.player;

public final class TextButtonLambdas {
    public static final h0.a_2 textButtonContent;

    static {
        final TextButtonIconContent instance = TextButtonIconContent.instance;
        // Built once at class load around the shared singleton, so every use gets the same
        // instance.
        textButtonContent = new h0.a_2(68494447, instance, false);
    }
}
