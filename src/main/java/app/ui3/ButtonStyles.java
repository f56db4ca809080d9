package app.ui3;

public final class ButtonStyles {
    public static final h0.a_2 primaryButtonLambda;
    public static final h0.a_2 secondaryButtonLambda;

    static {
        // Built once at class load; each lambda wraps a stateless singleton, so every caller gets
        // the same instance.
        PrimaryButtonContent functionReference = PrimaryButtonContent.instance;
        primaryButtonLambda = new h0.a_2(-792239182, functionReference, false);
        SecondaryButtonContent functionReference2 = SecondaryButtonContent.instance;
        secondaryButtonLambda = new h0.a_2(1387521289, functionReference2, false);
    }
}
